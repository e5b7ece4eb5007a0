// Stand-in for Kawa's kawa.standard.throw_name (stubs/, only what Screen1 calls). The blocks'
// exceptions are already thrown and caught where Screen1 applies it, so it hands back what it was
// given: a caught StopBlocksExecution counts as handled.
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name {
    public static final Procedure throwName = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return args[0];
        }
    };
}

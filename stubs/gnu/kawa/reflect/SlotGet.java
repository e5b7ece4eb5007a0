// Stand-in for Kawa's gnu.kawa.reflect.SlotGet (stubs/, only what is called): field reads the
// public field of an object that its second argument names.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws ReflectiveOperationException {
            return args[0].getClass().getField(args[1].toString()).get(args[0]);
        }
    };
}

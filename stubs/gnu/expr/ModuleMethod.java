// Stand-in for Kawa's gnu.expr.ModuleMethod (stubs/, only what Screen1 calls): a procedure whose
// body is one selector of a ModuleBody.
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    public final Object name;
    /** The arity, packed as max << 12 | min. */
    public final int numArgs;
    private final Map<Object, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (args.length < (numArgs & 0xFFF) || args.length > numArgs >> 12) {
            throw new IllegalArgumentException("call to " + name + " has wrong number of arguments (" + args.length + ")");
        }
        return module.applyN(this, args);
    }
}

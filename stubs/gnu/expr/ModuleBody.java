// Stand-in for Kawa's gnu.expr.ModuleBody (stubs/, only what Screen1 calls): the bodies of a
// module's procedures, picked by a ModuleMethod's selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** Runs the body that the method's selector names. */
    public abstract Object applyN(ModuleMethod method, Object[] args) throws Throwable;

    /** Ends a module's run: the context gets its consumer back, and a failure is passed on. */
    public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
        ctx.consumer = saved;
        if (th != null) {
            ModuleBody.<RuntimeException>rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

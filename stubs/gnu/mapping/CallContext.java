// Stand-in for Kawa's gnu.mapping.CallContext (stubs/, only what Screen1 calls): each thread's
// context, with the consumer that results are written to.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
    private static final ThreadLocal<CallContext> contexts = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer;

    public static CallContext getInstance() {
        return contexts.get();
    }
}

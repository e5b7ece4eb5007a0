// Stand-in for Kawa's gnu.mapping.SimpleSymbol (stubs/, only what is called): a symbol that
// readResolve makes the one shared symbol of its name, so that symbols compare with ==.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SimpleSymbol extends Symbol {
    private static final ConcurrentMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /** The first symbol that was resolved under this name. */
    public Object readResolve() {
        SimpleSymbol shared = table.putIfAbsent(getName(), this);
        return shared != null ? shared : this;
    }
}

// Stand-in for Kawa's gnu.mapping.WrongType (stubs/, only what Screen1 calls): an argument of the
// wrong type, naming the procedure that got it.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
    public WrongType(ClassCastException cause, String procname, int argno, Object argValue) {
        super("Value for argument " + argno + " to " + procname + " has wrong type: " + argValue, cause);
    }
}

// Stand-in for Kawa's gnu.lists.PairWithPosition (stubs/, only what Screen1 calls): a pair that
// the reader made. The source position serves Kawa's error messages, which this stand-in does not
// give, so it is not kept.
package gnu.lists;

public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String filename, int position) {
        return new PairWithPosition(car, cdr);
    }
}

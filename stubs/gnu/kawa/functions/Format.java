// Stand-in for Kawa's gnu.kawa.functions.Format (stubs/, only what Screen1 calls).
package gnu.kawa.functions;

public class Format {
    /** The format with each ~A filled by the display form of the next argument. */
    public static String formatToString(int dst, Object format, Object... args) {
        String[] pieces = format.toString().split("~A", -1);
        StringBuilder out = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            out.append(args[i - 1]).append(pieces[i]);
        }
        return out.toString();
    }
}

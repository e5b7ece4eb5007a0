// Stand-in for Kawa's gnu.expr.Language (stubs/, only what Screen1 calls): the language in force.
package gnu.expr;

public class Language {
    private static Language current;

    public static void setDefaults(Language language) {
        current = language;
    }
}

/*
 * The compiler's string-concatenation helper: k joins its parts.
 */
package unnamed;

public final class StringBuilderOpt {
    private StringBuilderOpt() {
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}

/*
 * The compiler's string-concatenation helper: of joins its parts.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String of(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}

/*
 * The compiler's string-building helper for a data class's toString: it appends the last field and
 * the closing character and yields the text.
 */
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendLast(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

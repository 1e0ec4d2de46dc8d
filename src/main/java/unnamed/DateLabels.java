/*
 * The key of a gallery's month header: the header's prefix followed by the month's number
 * (year * 12 + month), so each month has one key and no header's key can be a message id.
 */
package unnamed;

public final class DateLabels {
    private DateLabels() {
    }

    public static String keyOf(int month, String prefix) {
        return prefix + month;
    }
}

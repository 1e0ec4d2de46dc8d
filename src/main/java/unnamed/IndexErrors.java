/*
 * Kotlin's list index failure, as the collections throw it for an index outside a list, with
 * its message built as they word it: "index: 5, size: 3" from the index, the size and the labels.
 */
package unnamed;

public final class IndexErrors {
    private IndexErrors() {
    }

    public static String outOfBoundsMessage(int index, int size, String indexLabel, String sizeLabel) {
        return indexLabel + index + sizeLabel + size;
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

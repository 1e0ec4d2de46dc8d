/*
 * One of the names the code gives kotlin.collections.ArraysKt: contentEquals compares two arrays
 * element by element (Kotlin's contentEquals, which is inline and so not reachable from Java, is
 * java.util.Arrays.equals on the JVM).
 */
package unnamed;

import java.util.Arrays;

public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static boolean contentEquals(Object[] first, Object[] second) {
        return Arrays.equals(first, second);
    }
}

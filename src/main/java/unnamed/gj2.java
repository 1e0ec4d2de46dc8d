/*
 * One of the names the code gives kotlin.collections.CollectionsKt: I is listOf one element, J
 * listOf an array, U the throw when a count overflows an int.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class gj2 {
    private gj2() {
    }

    public static List I(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List J(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void U() {
        CollectionsKt.throwCountOverflow();
    }
}

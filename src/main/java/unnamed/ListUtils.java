/*
 * One of the names the code gives kotlin.collections.CollectionsKt.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Static forwards to Kotlin's collection helpers: joining two collections, dropping nulls from an
 * array, and taking a list's first element.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List listOfNotNull(Object[] elements) {
        // Keeps the non-null elements in their order, so an empty or all-null array gives an empty
        // list.
        return ArraysKt.filterNotNull(elements);
    }

    public static Object firstOrNull(List list) {
        // Returns null both for an empty list and for a list whose first element is null.
        return CollectionsKt.firstOrNull(list);
    }
}

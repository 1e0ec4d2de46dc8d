/*
 * One of the names the code gives kotlin.collections.CollectionsKt: listOf an array.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}

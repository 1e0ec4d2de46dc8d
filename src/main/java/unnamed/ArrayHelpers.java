/*
 * One of the names the code gives kotlin.collections.CollectionsKt: listOfNonNull keeps the
 * elements that are not null.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List listOfNonNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}

/*
 * One of the names the code gives kotlin.collections.CollectionsKt: plusElement is a new list of
 * the elements and one more.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListSupport {
    private ListSupport() {
    }

    public static List plusElement(Collection elements, Object element) {
        return CollectionsKt.plus(elements, element);
    }
}

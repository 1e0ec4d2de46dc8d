/*
 * One of the names the code gives kotlin.collections.CollectionsKt: A0 is minus one element, B0
 * plus a collection, C0 plus one element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o10 {
    private o10() {
    }

    public static List A0(Iterable elements, Object element) {
        return CollectionsKt.minus(elements, element);
    }

    public static List B0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static ArrayList C0(Collection elements, Object element) {
        ArrayList result = new ArrayList(elements.size() + 1);
        result.addAll(elements);
        result.add(element);
        return result;
    }
}

/*
 * One of the names the code gives kotlin.collections.CollectionsKt, with the members in the form
 * the code calls them: B0 is plus a collection, F0 sortedWith, O0 toSet, q0 firstOrNull, tail the
 * list without its first element, reversedView the reversed view of a list, toSafeList (toList) a
 * copy the caller may keep, parse the names of a comma-separated list. joinToString takes its
 * optional parts with a mask, as a defaults call does: bit 1 the separator, 2 the prefix, 4 the
 * postfix, 16 the truncation text, 32 the transform.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T firstOrNull(Iterable<? extends T> elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static Object q0(Iterable elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            CharSequence truncated, Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static <T> List<T> toSafeList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    public static List take(Iterable elements, int count) {
        return CollectionsKt.take(elements, count);
    }

    public static List tail(Iterable elements) {
        return CollectionsKt.drop(elements, 1);
    }

    public static int[] toIntArray(Collection elements) {
        return CollectionsKt.toIntArray(elements);
    }

    public static List plus(Collection elements, Object element) {
        return CollectionsKt.plus(elements, element);
    }

    public static ArrayList B0(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static List F0(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static Set O0(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static int indexOf(Iterable elements, Object element) {
        return CollectionsKt.indexOf(elements, element);
    }

    public static ReversedList reversedView(List list) {
        return new ReversedList(list);
    }

    /** The server names of a comma-separated list, trimmed, blanks left out. */
    public static List<String> parse(String csv) {
        List<String> names = new ArrayList<>();
        for (String part : csv.split(",")) {
            String name = part.trim();
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }
}

/*
 * One of the names the code gives kotlin.collections.CollectionsKt: b0 is the size a collection
 * reports, or the given default for any other iterable.
 */
package unnamed;

import java.util.Collection;

public final class p10 {
    private p10() {
    }

    public static int b0(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }
}

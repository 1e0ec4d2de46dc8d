/*
 * One of the names the code gives kotlin.collections.SetsKt's set factories.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetFactory {
    private SetFactory() {
    }

    public static Set singleton(Object element) {
        return SetsKt.setOf(element);
    }
}

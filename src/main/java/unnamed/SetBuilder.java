/*
 * One of the names the code gives kotlin.collections.SetsKt's set factories.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetBuilder {
    private SetBuilder() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set of(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}

/*
 * One of the names the code gives kotlin.collections.SetsKt's set factories.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class j03 {
    private j03() {
    }

    public static Set V(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}

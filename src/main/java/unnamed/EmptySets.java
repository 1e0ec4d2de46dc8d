/*
 * One of the names the code gives the holder of kotlin.collections.EmptySet, the shared empty Set.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class EmptySets {
    public static final Set EMPTY_SET = EmptySet.INSTANCE;

    private EmptySets() {
    }
}

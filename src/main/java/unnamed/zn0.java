/*
 * One of the names the code gives the holder of kotlin.collections.EmptyList, the shared empty List.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class zn0 {
    public static final List x = EmptyList.INSTANCE;

    private zn0() {
    }
}

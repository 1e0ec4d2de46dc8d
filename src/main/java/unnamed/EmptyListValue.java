/*
 * One of the names the code gives the holder of kotlin.collections.EmptyList, the shared empty List.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class EmptyListValue {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyListValue() {
    }
}

/*
 * One of the names the code gives kotlinx.coroutines.Dispatchers: M is the dispatcher for blocking work.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class md0 {
    public static final CoroutineDispatcher M = Dispatchers.getIO();

    private md0() {
    }
}

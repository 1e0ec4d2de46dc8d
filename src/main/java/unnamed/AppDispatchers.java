/*
 * One of the names the code gives kotlinx.coroutines.Dispatchers: background is the dispatcher the
 * session verification work runs on, away from the main thread.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private AppDispatchers() {
    }
}

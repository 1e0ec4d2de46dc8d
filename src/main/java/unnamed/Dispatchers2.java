/*
 * One of the names the code gives kotlinx.coroutines.Dispatchers: IO is the dispatcher for blocking work.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers2 {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private Dispatchers2() {
    }
}

/*
 * kotlinx.coroutines' Dispatchers.Main (the Android main thread), under the holder name the call
 * screen reaches it by.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatchers {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatchers() {
    }
}

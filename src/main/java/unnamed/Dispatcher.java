/*
 * One of the names the code gives kotlinx.coroutines' main dispatcher (Dispatchers.Main, a
 * MainCoroutineDispatcher), as Dispatchers.dispatcher holds it: it hands each block to the main
 * dispatcher of the served kotlinx-coroutines-android.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class Dispatcher extends MainCoroutineDispatcher {
    @Override
    public MainCoroutineDispatcher getImmediate() {
        return kotlinx.coroutines.Dispatchers.getMain().getImmediate();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        kotlinx.coroutines.Dispatchers.getMain().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return kotlinx.coroutines.Dispatchers.getMain().isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return "Dispatchers.Main";
    }
}

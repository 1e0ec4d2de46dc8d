/*
 * One of the names the code gives kotlinx.coroutines' default dispatcher (Dispatchers.Default):
 * it hands each block to that dispatcher's shared pool.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider extends CoroutineDispatcher implements DispatcherBase {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }

    /** Dispatchers.Default under the name the PIN check is moved off the main thread with. */
    public static final DispatcherProvider background = DispatcherHolder.defaultDispatcher != null ? DispatcherHolder.defaultDispatcher : new DispatcherProvider();
}

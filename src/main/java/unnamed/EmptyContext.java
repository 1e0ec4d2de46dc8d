/*
 * One of the names the code gives kotlin.coroutines.EmptyCoroutineContext's holder.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}

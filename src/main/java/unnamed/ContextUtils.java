/*
 * An R8-merged facade; this is its kotlin.coroutines part: plus joins two coroutine context
 * elements into one context, the right one replacing an element of the same key on the left.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}

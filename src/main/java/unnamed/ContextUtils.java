/*
 * An R8-merged facade; this is its kotlin.coroutines part: plus joins two coroutine context
 * elements into one context, the right one replacing an element of the same key on the left. Its
 * Android part, findActivity, finds the activity a context wraps.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }

    /** The activity context is, or wraps through ContextWrappers; null when there is none. */
    public static android.app.Activity findActivity(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                return (android.app.Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

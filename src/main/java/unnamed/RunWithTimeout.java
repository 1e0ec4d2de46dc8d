/*
 * An R8-merged facade; this is its kotlinx.coroutines part: createScope is CoroutineScope(context),
 * a scope whose work runs in the given context (with a Job added when the context has none).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RunWithTimeout {
    private RunWithTimeout() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The room actions sheet's add-to-favourites icon, a star's outline. */
    public static ImageVector favouriteOutlineIcon() {
        return MaterialIcons.starOutline();
    }
}

/*
 * Stand-in for Compose: a holder of the composable-lambda factory (rememberComposableLambda), see
 * ComposableLambda, and of LocalContext, see AndroidLocals.
 */
package unnamed;

import android.content.Context;

public final class ErrorHelper {
    public static final ph2<Context> LOCAL_CONTEXT = AndroidLocals.context;

    private ErrorHelper() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent composableLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }
}

/*
 * Stand-in for Compose: a holder of the composable-lambda factory (rememberComposableLambda). See
 * ComposableLambda.
 */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent composableLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }
}

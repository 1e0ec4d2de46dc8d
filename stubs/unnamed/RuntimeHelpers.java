/*
 * Stand-in for Compose: a holder of the composable-lambda factory (rememberComposableLambda). See
 * ComposableLambda.
 */
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent rememberComposableLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    public static ComposableContent composableLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }
}

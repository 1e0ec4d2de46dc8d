/*
 * Stand-in for Compose: the renamed holder of the composable-lambda factory
 * (rememberComposableLambda). See ComposableLambda.
 */
package unnamed;

public final class cb1 {
    private cb1() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent H(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }
}

/*
 * Stand-in for the Compose runtime: the name of rememberComposableLambda that the call screen
 * uses. See ComposableLambda.remember.
 */
package unnamed;

public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableContent composableLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }
}

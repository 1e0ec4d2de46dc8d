/*
 * Stand-in for the Compose runtime: the name of rememberComposableLambda that the call screen
 * uses. See ComposableLambda.remember. The same holder gives it the call icon of its Answer button
 * (callIcon).
 */
package unnamed;

public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableContent composableLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    /** Icons.Filled.Call. See MaterialIcons. */
    public static s61 callIcon() {
        return MaterialIcons.call();
    }
}

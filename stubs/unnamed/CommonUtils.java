/*
 * Stand-in for Compose: a holder of the composable-lambda factory (rememberComposableLambda), see
 * ComposableLambda, and of the border modifier, see BackgroundElement.
 */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent composableLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    /** modifier.border(width, color, shape). See BackgroundElement. */
    public static Modifier2 border(Modifier modifier, float width, long color, Shape shape) {
        return BackgroundElement.border(modifier, width, color, shape);
    }
}

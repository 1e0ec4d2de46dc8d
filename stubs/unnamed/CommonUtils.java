/*
 * Stand-in for Compose: a holder of the composable-lambda factory (rememberComposableLambda), see
 * ComposableLambda, and of the border modifier, see BackgroundElement. It also holds, under the
 * same renamed name, Kotlin's Intrinsics checks, which delegate to the real kotlin.jvm.internal
 * ones.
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

    /** Kotlin's read of a lateinit property that was never set: throws UninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's compareValues for ints. */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    // The app's text field slots that ChatSettingsLambda reads here (see ComposableSlot's kinds 2-6).
    public static final ComposableSlot queryLabel = new ComposableSlot((byte) 2);
    public static final ComposableSlot queryPlaceholder = new ComposableSlot((byte) 3);
    public static final ComposableSlot firstLabel = new ComposableSlot((byte) 4);
    public static final ComposableSlot firstPlaceholder = new ComposableSlot((byte) 5);
    public static final ComposableSlot secondLabel = new ComposableSlot((byte) 6);
}

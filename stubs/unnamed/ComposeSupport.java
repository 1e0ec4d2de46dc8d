/*
 * Stand-in for Compose: a holder of the composable-lambda factory (rememberComposableLambda). See
 * ComposableLambda.
 */
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent rememberLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

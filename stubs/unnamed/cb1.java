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

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean o(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

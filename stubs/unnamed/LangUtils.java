/*
 * Stand-in for Compose: one more renamed holder of the composable-lambda factory (see
 * ComposableLambda), which shares its name with Kotlin's Intrinsics.areEqual, delegated to the
 * real kotlin.jvm.internal one.
 */
package unnamed;

public final class LangUtils {
    private LangUtils() {
    }

    public static ComposableContent composableLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

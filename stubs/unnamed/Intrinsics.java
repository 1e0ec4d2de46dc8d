/*
 * Kotlin's Intrinsics.areEqual and, as a stand-in for Compose, the composable-lambda factory
 * (rememberComposableLambda, see ComposableLambda), which the renamed build keeps in one class.
 */
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent composableLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Kotlin's read of a lateinit property that was never set: throws UninitializedPropertyAccessException. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's read of a lateinit property that was never set: throws UninitializedPropertyAccessException. */
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's read of a lateinit property that was never set: throws UninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean o(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

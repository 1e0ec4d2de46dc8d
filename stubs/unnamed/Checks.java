/*
 * Stand-in for Compose: a holder of the composable-lambda factory (rememberComposableLambda). See
 * ComposableLambda.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent composableLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    /** Kotlin's read of a lateinit property that was never set: throws UninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's failed check with no message: IllegalStateException. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** Kotlin's error(message): IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's error with a templated message, its text and value joined. */
    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    /** Kotlin's failed require: IllegalArgumentException. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

/*
 * Stand-in for Compose: the composable-lambda factory and materializeModifier under the names one
 * group of screens reads them by.
 */
package unnamed;

public final class Composables {
    private Composables() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent rememberLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

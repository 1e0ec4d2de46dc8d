/*
 * Stand-in for Compose: a holder of the composable-lambda factory (rememberComposableLambda), see
 * ComposableLambda, and of the chats tab's icon, see MaterialIcons. It also holds, under the same
 * renamed name, Kotlin's reference equality check, which delegates to the real
 * kotlin.jvm.internal.Intrinsics.
 */
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent rememberLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    public static s61 chatsIcon() {
        return MaterialIcons.chatBubbleOutline();
    }

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

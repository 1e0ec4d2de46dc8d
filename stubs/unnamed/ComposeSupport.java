/*
 * Stand-in for Compose: a holder of the composable-lambda factory (rememberComposableLambda), see
 * ComposableLambda, and of the chats tab's icon, see MaterialIcons.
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
}

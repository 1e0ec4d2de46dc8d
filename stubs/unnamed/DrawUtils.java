/*
 * DrawUtils is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose
 * foundation part, Modifier.background(color, shape) (see BackgroundElement), and the app's icon of
 * the bubbles setting (ChatSettingsLambda kind 5), a chat bubble's outline.
 */
package unnamed;

public final class DrawUtils {
    private DrawUtils() {
    }

    public static Modifier2 background(Modifier modifier, long color, Shape shape) {
        return BackgroundElement.background(modifier, color, shape);
    }

    public static s61 bubbleStyleIcon() {
        return MaterialIcons.chatBubbleOutline();
    }
}

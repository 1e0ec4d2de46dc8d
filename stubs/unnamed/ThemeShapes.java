/*
 * Stand-in for Compose: a holder of the rectangle shape and of the clip and aspect-ratio modifiers.
 * See Shape, BackgroundElement and AspectRatio.
 */
package unnamed;

public final class ThemeShapes {
    public static final q52 RECTANGLE = Shape.RectangleShape;

    private ThemeShapes() {
    }

    public static Modifier2 clip(Modifier modifier, Shape shape) {
        return BackgroundElement.clip(modifier, shape);
    }

    public static Modifier2 aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new AspectRatio(ratio));
    }
}

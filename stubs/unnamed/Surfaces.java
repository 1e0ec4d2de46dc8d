/*
 * Stand-in for material3's Surface: records a "Surface" node with its content (a Function2)
 * composed inside. Its parameters are modifier, shape, color, contentColor, tonalElevation,
 * shadowElevation, border and content; modifier is bit 0 of defaults.
 */
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Components.open(composer, "Surface", Components.modifier(modifier, defaults, 0));
        Components.emit(content, composer);
        composer.endNode();
    }
}

/*
 * Stand-in for material3's Icon composable: records an Icon node with what a screen reader would
 * say for it (its content description; null for a decorative icon) and the modifier it was given.
 * Of the vector it keeps the name, which is what a person sees of an icon without a description;
 * its paths and tint only shape how it would be drawn, which this stand-in does not do. The
 * screens call it under several names (icon, Icon, draw, render, and the holders Icons2 and
 * IconView), which forward here.
 */
package unnamed;

public final class IconItem {
    private IconItem() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        LayoutNode node = composer.startLeaf("Icon");
        node.contentDescription = contentDescription;
        node.icon = icon != null ? icon.name : null;
        node.setModifier(modifier);
        composer.endNode();
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void draw(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void render(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

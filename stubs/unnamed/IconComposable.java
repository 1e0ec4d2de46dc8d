/*
 * Stand-in for material3: the Icon composable under the name the verify screen calls it by. See
 * IconItem.
 */
package unnamed;

public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconItem.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

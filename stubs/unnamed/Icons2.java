/*
 * Stand-in for material3: a holder of the Icon composable. See IconItem.
 */
package unnamed;

public final class Icons2 {
    private Icons2() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconItem.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

/*
 * Stand-in for material3: one of the names the screens give the ColorScheme, and a holder of theme
 * colours: getters that read the current theme's scheme and the fixed colours of a gradient and a
 * navigation rail. See ColorScheme.
 */
package unnamed;

public class Palette extends ThemeColors {
    /** MaterialTheme's stability flag, read before its getters. */
    public static final int flags = 0;
    /** The transparent end of a fading gradient. */
    public static final long surface = Color.Transparent;
    /** A navigation rail's container: transparent, so the screen's surface shows. */
    public static final long containerColor = Color.Transparent;

    Palette(ColorScheme scheme) {
        super(scheme);
    }

    public static long secondaryText(Composer composer) {
        return Commons.colorScheme(composer).onSurfaceVariant;
    }

    /** The opaque start of the gradient: the baseline primary colour. */
    public static long accent() {
        return Color.pack(0xFF6750A4);
    }
}

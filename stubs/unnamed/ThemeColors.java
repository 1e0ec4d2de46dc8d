/*
 * Stand-in for material3: one of the names the screens give the ColorScheme (reading its
 * surfaceVariant as mediaBackground, secondaryContainer and primary as an icon's background and
 * tint, and onBackground as o), and a holder of theme colour getters
 * that read the scheme of the current theme. See ColorScheme.
 */
package unnamed;

public class ThemeColors extends AppColors {
    /** MaterialTheme's stability flag, read before its getters. */
    public static final int defaultTone = 0;
    public static final int index = 0;
    /** The container of a top bar that shows the screen behind it: transparent. */
    public static final long containerColor = Color.Transparent;

    public final long mediaBackground;
    public final long iconBackground;
    public final long iconTint;
    public final long o;

    ThemeColors(ColorScheme scheme) {
        super(scheme);
        mediaBackground = surfaceVariant;
        iconBackground = secondaryContainer;
        iconTint = primary;
        o = onBackground;
    }

    public static long accentColor(Composer composer) {
        return Commons.colorScheme(composer).primary;
    }

    public static long surfaceColor(Composer composer) {
        return Commons.colorScheme(composer).surfaceContainer;
    }

    public static long contentColor(Composer composer) {
        return Commons.colorScheme(composer).onSurface;
    }

    public static long dividerColor(Composer composer) {
        return Commons.colorScheme(composer).outline;
    }
}

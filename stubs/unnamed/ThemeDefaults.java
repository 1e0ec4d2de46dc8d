/*
 * Stand-in for material3: a holder of colour getters that read the current theme's scheme (see
 * Commons), with the stability flag MaterialTheme's callers read first.
 */
package unnamed;

public final class ThemeDefaults {
    public static final int defaultIndex = 0;

    private ThemeDefaults() {
    }

    public static long iconTint(Composer composer) {
        return Commons.colorScheme(composer).primary;
    }

    public static long secondaryTextColor(Composer composer) {
        return Commons.colorScheme(composer).onSurfaceVariant;
    }

    public static long containerColor(Composer composer) {
        return Commons.colorScheme(composer).surfaceContainer;
    }

    public static long contentColor(Composer composer) {
        return Commons.colorScheme(composer).onSurface;
    }

    public static long borderColor(Composer composer) {
        return Commons.colorScheme(composer).outline;
    }
}

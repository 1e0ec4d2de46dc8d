/*
 * Stand-in for material3: a holder of LocalColorScheme, the theme's colour scheme. See
 * LocalColorScheme.
 */
package unnamed;

public final class ThemeLocals {
    public static final ph2<a20> COLORS = LocalColorScheme.local;
    public static final ph2<a20> colors = LocalColorScheme.local;
    public static final ph2<a20> LOCAL_COLORS = LocalColorScheme.local;

    private ThemeLocals() {
    }
}

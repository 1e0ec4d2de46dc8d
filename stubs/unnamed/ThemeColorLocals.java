/*
 * Stand-in for material3: a holder of LocalColorScheme, the theme's colour scheme. See
 * LocalColorScheme.
 */
package unnamed;

public final class ThemeColorLocals {
    public static final ph2<a20> a = LocalColorScheme.local;

    private ThemeColorLocals() {
    }
}

/*
 * Stand-in for material3: a holder of LocalColorScheme, the theme's colour scheme, and of the
 * scheme's colour for a role. See LocalColorScheme.
 */
package unnamed;

public final class ColorSchemes {
    public static final ph2<a20> local = LocalColorScheme.local;

    private ColorSchemes() {
    }

    /** The scheme's colour for a colour role. See ColorScheme.fromToken. */
    public static long fromToken(ColorScheme scheme, ColorRole role) {
        return scheme.fromToken(role);
    }
}

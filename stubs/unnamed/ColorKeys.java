/*
 * Stand-in for material3: a holder of LocalColorScheme, the theme's colour scheme. See
 * LocalColorScheme.
 */
package unnamed;

public final class ColorKeys {
    public static final ph2<a20> COLOR_SCHEME = LocalColorScheme.local;
    public static final ph2<a20> LOCAL_COLORS = LocalColorScheme.local;

    private ColorKeys() {
    }
}

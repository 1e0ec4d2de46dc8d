/*
 * Stand-in for material3: a holder of LocalColorScheme, the theme's colour scheme. See
 * LocalColorScheme.
 */
package unnamed;

public final class ColorSchemeKeys {
    public static final ph2<a20> localColors = LocalColorScheme.local;

    private ColorSchemeKeys() {
    }
}

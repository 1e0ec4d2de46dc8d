/*
 * Stand-in for material3: a holder of LocalColorScheme, the theme's colour scheme. See
 * LocalColorScheme.
 */
package unnamed;

public final class PaletteKeys {
    public static final ph2<a20> LOCAL = LocalColorScheme.local;

    private PaletteKeys() {
    }
}

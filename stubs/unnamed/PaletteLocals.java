/*
 * Stand-in for material3: a holder of LocalColorScheme, the theme's colour scheme. See
 * LocalColorScheme.
 */
package unnamed;

public final class PaletteLocals {
    public static final ph2<a20> LOCAL_PALETTE = LocalColorScheme.local;

    private PaletteLocals() {
    }
}

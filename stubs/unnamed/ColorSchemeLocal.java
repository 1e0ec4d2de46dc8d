/*
 * Stand-in for material3: a holder of LocalColorScheme, the theme's colour scheme. See
 * LocalColorScheme.
 */
package unnamed;

public final class ColorSchemeLocal {
    public static final ph2<a20> local = LocalColorScheme.local;

    private ColorSchemeLocal() {
    }
}

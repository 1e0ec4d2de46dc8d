/*
 * Stand-in for material3: a holder of LocalColorScheme, the theme's colour scheme. See
 * LocalColorScheme.
 */
package unnamed;

public final class LocalThemes {
    public static final ph2<a20> values = LocalColorScheme.local;

    private LocalThemes() {
    }
}

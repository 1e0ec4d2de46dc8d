/*
 * Stand-in for material3's LocalColorScheme: the composition local that carries the theme's
 * colour scheme, the Material baseline light scheme where no theme provides one. Every holder the
 * screens read it from forwards here, so a theme that provides a scheme reaches them all.
 */
package unnamed;

public final class LocalColorScheme {
    public static final ph2<a20> local = new ph2<>(ColorScheme::light);

    private LocalColorScheme() {
    }
}

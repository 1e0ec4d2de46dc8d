/*
 * Stand-in for material3's LocalTypography: the composition local that carries the theme's
 * typography, the Material baseline type scale where no theme provides one. Every holder the
 * screens read it from forwards here.
 */
package unnamed;

public final class TypographyLocal {
    public static final ph2<ul3> local = new ph2<>(Typography::baseline);
    public static final ph2<ul3> CURRENT = local;

    private TypographyLocal() {
    }
}

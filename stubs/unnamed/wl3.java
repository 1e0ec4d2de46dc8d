/*
 * Stand-in for material3: a holder of LocalTypography, the theme's typography. See
 * TypographyLocal.
 */
package unnamed;

public final class wl3 {
    public static final ph2<ul3> a = TypographyLocal.local;

    private wl3() {
    }
}

/*
 * Stand-in for material3: a holder of LocalTypography, the theme's typography. See
 * TypographyLocal.
 */
package unnamed;

public final class Typographies {
    public static final ph2<ul3> local = TypographyLocal.local;

    private Typographies() {
    }
}

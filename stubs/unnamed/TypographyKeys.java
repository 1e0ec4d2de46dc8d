/*
 * Stand-in for material3: a holder of LocalTypography, the theme's typography. See
 * TypographyLocal.
 */
package unnamed;

public final class TypographyKeys {
    public static final ph2<ul3> localTypography = TypographyLocal.local;

    private TypographyKeys() {
    }
}

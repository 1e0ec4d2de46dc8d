/*
 * Stand-in for material3: a holder of LocalTypography, the theme's typography. See
 * TypographyLocal.
 */
package unnamed;

public final class TypographyLocals {
    public static final ph2<ul3> LOCAL_TYPOGRAPHY = TypographyLocal.local;
    public static final ph2<ul3> typography = TypographyLocal.local;

    private TypographyLocals() {
    }

    /** LocalTypography as the gallery reads it. */
    public static final ph2<ul3> TYPOGRAPHY = TypographyLocal.local;
}

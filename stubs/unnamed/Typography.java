/*
 * Stand-in for material3's Typography: the theme's fifteen text styles, from display to label.
 * TypographyLocal gives the Material baseline type scale where no theme provides another. The
 * screens read it under several names, each with field names of its own; those names extend this
 * class in one line (TypeScheme, AppTypography, Typography2, TypographySet, TextStyles,
 * ColorHolder, ul3), each adding its names for the styles here, and the typography is made as the
 * last of them.
 */
package unnamed;

public class Typography {
    public final fh3 displayLarge;
    public final fh3 displayMedium;
    public final fh3 displaySmall;
    public final fh3 headlineLarge;
    public final fh3 headlineMedium;
    public final fh3 headlineSmall;
    public final fh3 titleLarge;
    public final fh3 titleMedium;
    public final fh3 titleSmall;
    public final fh3 bodyLarge;
    public final fh3 bodyMedium;
    public final fh3 bodySmall;
    public final fh3 labelLarge;
    public final fh3 labelMedium;
    public final fh3 labelSmall;

    Typography(Typography other) {
        displayLarge = other.displayLarge;
        displayMedium = other.displayMedium;
        displaySmall = other.displaySmall;
        headlineLarge = other.headlineLarge;
        headlineMedium = other.headlineMedium;
        headlineSmall = other.headlineSmall;
        titleLarge = other.titleLarge;
        titleMedium = other.titleMedium;
        titleSmall = other.titleSmall;
        bodyLarge = other.bodyLarge;
        bodyMedium = other.bodyMedium;
        bodySmall = other.bodySmall;
        labelLarge = other.labelLarge;
        labelMedium = other.labelMedium;
        labelSmall = other.labelSmall;
    }

    /** The Material baseline type scale. */
    private Typography() {
        displayLarge = TextStyle.of(57f, 400, 64f);
        displayMedium = TextStyle.of(45f, 400, 52f);
        displaySmall = TextStyle.of(36f, 400, 44f);
        headlineLarge = TextStyle.of(32f, 400, 40f);
        headlineMedium = TextStyle.of(28f, 400, 36f);
        headlineSmall = TextStyle.of(24f, 400, 32f);
        titleLarge = TextStyle.of(22f, 400, 28f);
        titleMedium = TextStyle.of(16f, 500, 24f);
        titleSmall = TextStyle.of(14f, 500, 20f);
        bodyLarge = TextStyle.of(16f, 400, 24f);
        bodyMedium = TextStyle.of(14f, 400, 20f);
        bodySmall = TextStyle.of(12f, 400, 16f);
        labelLarge = TextStyle.of(14f, 500, 20f);
        labelMedium = TextStyle.of(12f, 500, 16f);
        labelSmall = TextStyle.of(11f, 500, 16f);
    }

    /** The typography the screens see where no theme provides one. */
    static ul3 baseline() {
        return new ul3(new Typography());
    }
}

/*
 * Stand-in for Compose graphics: a holder of the default path fill type, PathFillType.NonZero (0),
 * the fill rule of the material icons' paths, under the names the icon getters read it by.
 */
package unnamed;

public final class ColorTokens {
    public static final int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
    public static final int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
    public static final int value = VectorDefaults.DEFAULT_FILL_TYPE;
    public static final int tint = VectorDefaults.DEFAULT_FILL_TYPE;

    private ColorTokens() {
    }

    // material3's ShapeDefaults as the map screens read them (MapScreens): b, Medium (12 dp), the
    // small map's frame; g, ExtraSmall (4 dp), the map data's credit.
    public static final q52 b = Shape.rounded(12f);
    public static final q52 g = Shape.rounded(4f);

    /** A progress indicator's colour left to the indicator (Color.Unspecified), as ChatSettingsLambda names it. */
    public static final long INDICATOR = Color.Unspecified;
}

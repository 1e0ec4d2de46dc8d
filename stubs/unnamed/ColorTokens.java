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

    /** A progress indicator's colour left to the indicator (Color.Unspecified), as ChatSettingsLambda names it. */
    public static final long INDICATOR = Color.Unspecified;
}

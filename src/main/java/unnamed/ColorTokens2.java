/*
 * Defines constant color roles set once during class initialization, where the last two alias
 * roles assigned earlier.
 */
package unnamed;

public abstract class ColorTokens2 {
    public static final ColorRole primaryColor = ColorRole.Surface;
    public static final ColorRole onPrimaryColor;
    public static final ColorRole containerColor;
    public static final ColorRole onContainerColor;
    public static final ColorRole surfaceColor;
    public static final ColorRole onSurfaceColor;

    static {
        CornerSize cornerSize = CornerSize.CornerExtraLarge;

        onPrimaryColor = ColorRole.OnSurface;
        containerColor = ColorRole.SurfaceContainer;
        onContainerColor = ColorRole.OnSurfaceVariant;
        // These copy fields assigned just above, so they must stay after those assignments.
        surfaceColor = onPrimaryColor;
        onSurfaceColor = onContainerColor;
    }
}

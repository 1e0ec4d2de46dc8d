/*
 * Holds the colour roles and opacities for a component's enabled and disabled states.
 */
package unnamed;

public abstract class ColorTokens4 {
    public static final float disabledContainerOpacity = (float) 0.1d;
    public static final ColorRole disabledContentColor;
    public static final float disabledContentOpacity = (float) 0.38d;
    public static final ColorRole onPrimaryColor;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole primaryColor;

    static {
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
        // Must come after onSurfaceColor is assigned; swapping these two lines would leave
        // disabledContentColor null.
        disabledContentColor = onSurfaceColor;
        onPrimaryColor = ColorRole.OnPrimary;
    }
}

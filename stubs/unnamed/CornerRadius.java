/*
 * Stand-in for Compose foundation: one more name of PaddingValues, PaddingValues(start, top, end,
 * bottom) as the bubble-style row makes it for its content padding. See ContentPadding.
 */
package unnamed;

public class CornerRadius extends InsetValues {
    public CornerRadius(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}

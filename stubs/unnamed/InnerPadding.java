/*
 * Stand-in for Compose foundation: one of the names the screens give PaddingValues. See
 * ContentPadding.
 */
package unnamed;

public class InnerPadding extends Spacing {
    InnerPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}

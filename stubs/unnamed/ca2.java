/*
 * Stand-in for Compose foundation: the renamed name of PaddingValues, the last of its names. See
 * ContentPadding.
 */
package unnamed;

public final class ca2 extends CornerRadius {
    public ca2(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}

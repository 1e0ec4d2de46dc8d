/*
 * Stand-in for Compose foundation: the renamed name of PaddingValues. See ContentPadding.
 */
package unnamed;

public class aa2 extends InnerPadding {
    aa2(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}

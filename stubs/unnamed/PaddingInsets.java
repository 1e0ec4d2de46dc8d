/*
 * Stand-in for Compose foundation: one more name of PaddingValues, the one the room details take
 * their scaffold's inner padding by. See ContentPadding.
 */
package unnamed;

public class PaddingInsets extends aa2 {
    PaddingInsets(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}

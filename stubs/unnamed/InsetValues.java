/*
 * Stand-in for Compose foundation: one more name of PaddingValues, the one the recovery-key form
 * takes its scaffold's inner padding by. See ContentPadding.
 */
package unnamed;

public class InsetValues extends PaddingInsets {
    InsetValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}

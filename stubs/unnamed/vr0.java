/*
 * Stand-in for Compose foundation: the renamed name of FillElement, the last of its names. See
 * FillModifier.
 */
package unnamed;

public final class vr0 extends FillModifier {
    vr0(int direction, float fraction) {
        super(direction, fraction);
    }
}

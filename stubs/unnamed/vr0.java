/*
 * Stand-in for Compose foundation: the renamed name of FillElement, the last of its names. See
 * FillModifier.
 */
package unnamed;

public interface vr0 extends FillModifier {
}

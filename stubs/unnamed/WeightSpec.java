/*
 * Stand-in for Compose foundation: one of the names the screens give the weight modifier. See
 * WeightModifier.
 */
package unnamed;

public final class WeightSpec extends WeightModifier {
    public WeightSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}

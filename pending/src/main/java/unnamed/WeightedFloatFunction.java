/*
 * Two-argument function that passes a PlacementScope, a Float and weights to
 * Icons.computeWeighted, boxing the result. reversed is false for kind 0 and true for any other
 * kind.
 */
package unnamed;

public final class WeightedFloatFunction implements SuspendFunction2 {

    public final byte kind;

    public WeightedFloatFunction(byte kind) {
        this.kind = kind;
    }

    public WeightedValue[] weights;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean reversed;
        if (kind == 0) {
            reversed = false;
        } else {
            reversed = true;
        }
        return Float.valueOf(Icons.computeWeighted((PlacementScope) obj, reversed, weights, (Float) obj2));
    }
}

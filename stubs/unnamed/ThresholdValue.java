/*
 * Stand-in for Compose UI's Dp in its boxed form (a value class over a float of density-independent
 * pixels), with the helpers on plain dp values: of boxes, same and areEqual compare as Dp does
 * (bit for bit, so NaN equals itself), compare orders.
 */
package unnamed;

public final class ThresholdValue {
    public final float value;
    /** value, under the name the bottom button of LambdaDispatcher kind 16 reads. */
    public final float x;

    private ThresholdValue(float value) {
        this.value = value;
        this.x = value;
    }

    public static ThresholdValue of(float value) {
        return new ThresholdValue(value);
    }

    public static boolean same(float value, float other) {
        return Float.compare(value, other) == 0;
    }

    public static boolean areEqual(float value, float other) {
        return same(value, other);
    }

    public static int compare(float value, float other) {
        return Float.compare(value, other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThresholdValue && same(((ThresholdValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}

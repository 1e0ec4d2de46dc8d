/*
 * Stores a vertical bias and turns it into an offset for an item inside a larger space. Equality
 * and hash follow the float bias.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    /**
     * Passes half the leftover space with the bias to Helpers.roundProduct. For example, size 20
     * in space 100 passes 40.0.
     */
    public final int align(int size, int space) {
        return Helpers.roundProduct(1.0f, this.bias, (float) (space - size) / 2.0f);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VerticalBias)) {
            return false;
        }

        VerticalBias that = (VerticalBias) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return Float.compare(this.bias, that.bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + this.bias + ")";
    }
}

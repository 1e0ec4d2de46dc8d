/*
 * Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight): the share
 * of a row's or column's remaining space a child would take, and whether it fills that share.
 * Nothing is measured here, so the element only carries them. The screens make it under the names
 * WeightModifier and WeightSpec.
 */
package unnamed;

public class WeightModifier implements Modifier.Element {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight
                && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    @Override
    public String toString() {
        return "weight(" + weight + ", fill=" + fill + ")";
    }
}

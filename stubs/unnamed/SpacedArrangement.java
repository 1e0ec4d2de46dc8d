/*
 * Stand-in for Compose foundation's Arrangement.spacedBy: children a fixed space in dp apart, the
 * group placed in the leftover space by the alignment function (given the group's size and the
 * layout direction, it gives the group's offset). Serves a row and a column alike.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedArrangement implements eh, ShapeHolder {
    public final float space;
    public final Function2 alignment;

    public SpacedArrangement(float space, Function2 alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public void arrange(Density density, int total, int[] sizes, LayoutDirection layoutDirection, int[] positions) {
        int gap = Math.round(density.toPx(space));
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        int occupied = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = rtl ? sizes.length - 1 - i : i;
            positions[index] = occupied;
            occupied += sizes[index] + (i < sizes.length - 1 ? gap : 0);
        }
        if (alignment != null && occupied < total) {
            int offset = (Integer) alignment.invoke(total - occupied, layoutDirection);
            for (int i = 0; i < positions.length; i++) {
                positions[i] += offset;
            }
        }
    }

    @Override
    public void arrange(Density density, int total, int[] sizes, int[] positions) {
        arrange(density, total, sizes, LayoutDirection.Ltr, positions);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ".dp)";
    }

    /** The space between two children, in dp (a lazy grid rounds it to pixels for its gaps). */
    public float spacing() {
        return space;
    }
}

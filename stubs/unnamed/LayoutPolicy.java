/*
 * Stand-in for Compose foundation's Row, Column and Box measure policies (rowMeasurePolicy,
 * columnMeasurePolicy, maybeCachedBoxMeasurePolicy). Nothing is measured here, so a policy records
 * how its node would lay out (a row's horizontal arrangement and vertical alignment, a column's
 * vertical arrangement and horizontal alignment, a box's alignment and whether it passes its
 * minimum size on) for the code to read back, and its toString names the node's kind in a dump
 * ("Row", "Column", "Box"). The screens type the policies they get under many names, not always the
 * one that matches the layout, so every policy has all of them; the factories are reached through
 * many holders, which forward here.
 */
package unnamed;

import java.util.Objects;

public final class LayoutPolicy implements RowPolicy, RowMeasurePolicy, nr2, ColumnPolicy, l20, BoxPolicy, pr1, ColumnMeasurePolicy, BorderModifier,
        NodeMeasure, SingleChildPolicy, MeasurePolicySpec, ProviderValue {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;
    public final boolean propagateMinConstraints;

    private LayoutPolicy(String kind, Object arrangement, Object alignment, boolean propagateMinConstraints) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), remembered here for the pair. */
    public static LayoutPolicy row(bh horizontalArrangement, Object verticalAlignment, Composer composer) {
        return remember("Row", horizontalArrangement, verticalAlignment, composer);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), remembered here for the pair. */
    public static LayoutPolicy column(ch verticalArrangement, Object horizontalAlignment, Composer composer) {
        return remember("Column", verticalArrangement, horizontalAlignment, composer);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy box(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box", null, alignment, propagateMinConstraints);
    }

    private static LayoutPolicy remember(String kind, Object arrangement, Object alignment, Composer composer) {
        boolean changed = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.EMPTY) {
            remembered = new LayoutPolicy(kind, arrangement, alignment, false);
            composer.updateRememberedValue(remembered);
        }
        return (LayoutPolicy) remembered;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutPolicy)) {
            return false;
        }
        LayoutPolicy that = (LayoutPolicy) other;
        return kind.equals(that.kind) && Objects.equals(arrangement, that.arrangement)
                && Objects.equals(alignment, that.alignment) && propagateMinConstraints == that.propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, arrangement, alignment, propagateMinConstraints);
    }

    @Override
    public String toString() {
        return kind;
    }
}

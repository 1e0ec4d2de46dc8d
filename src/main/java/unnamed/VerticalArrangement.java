/*
 * Places children on a vertical axis from the bottom when kind is 0 and from the top for any other
 * value.
 */
package unnamed;

public final class VerticalArrangement implements Arrangement {
    public final byte kind;

    public VerticalArrangement(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void arrange(Density density, int total, int[] sizes, int[] positions) {
        switch (this.kind) {
            case 0:
                // Bottom placement needs total to measure from the far end; top placement starts
                // at zero and does not take it.
                ArrangementKt.placeBottom(total, sizes, positions, false);
                return;
            default:
                ArrangementKt.placeTop(sizes, positions, false);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}

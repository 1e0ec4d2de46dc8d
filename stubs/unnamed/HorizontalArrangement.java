/*
 * Stand-in for Compose foundation's Arrangement.Start and Arrangement.End, told apart by the kind
 * byte the first commit's ArrangementUtils makes them with (3 start, 2 end): children packed from
 * the row's start, or against its end, mirrored right to left.
 */
package unnamed;

public final class HorizontalArrangement implements bh {
    public final byte kind;

    public HorizontalArrangement(byte kind) {
        this.kind = kind;
    }

    @Override
    public void arrange(Density density, int total, int[] sizes, LayoutDirection layoutDirection, int[] positions) {
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        if (kind == 2) {
            ArrangementKt.placeBottom(total, sizes, positions, rtl);
        } else {
            ArrangementKt.placeTop(sizes, positions, rtl);
        }
    }

    @Override
    public String toString() {
        return kind == 2 ? "Arrangement#End" : "Arrangement#Start";
    }
}

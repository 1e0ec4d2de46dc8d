/*
 * Stand-in for Compose foundation's Arrangement.Center and Arrangement.SpaceEvenly, told apart by
 * kind: children packed in the middle of the space, or with equal gaps before, between and after
 * them. They serve a row and a column alike, through the first commit's placement helpers in
 * ArrangementUtils.
 */
package unnamed;

public final class FlexArrangement implements eh {
    public static final FlexArrangement Center = new FlexArrangement((byte) 0);
    public static final FlexArrangement SpaceEvenly = new FlexArrangement((byte) 1);

    public final byte kind;

    private FlexArrangement(byte kind) {
        this.kind = kind;
    }

    @Override
    public void arrange(Density density, int total, int[] sizes, LayoutDirection layoutDirection, int[] positions) {
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        if (kind == 0) {
            ArrangementUtils.distributeCentered(total, sizes, positions, rtl);
        } else {
            ArrangementUtils.distributeSpaceAround(total, sizes, positions, rtl);
        }
    }

    @Override
    public void arrange(Density density, int total, int[] sizes, int[] positions) {
        arrange(density, total, sizes, LayoutDirection.Ltr, positions);
    }

    @Override
    public String toString() {
        return kind == 0 ? "Arrangement#Center" : "Arrangement#SpaceEvenly";
    }
}

/*
 * Stand-in for Compose foundation: the placement helpers arrangements share, under the names the
 * first commit's VerticalArrangement calls them by. The first commit's ArrangementUtils holds the
 * helpers; these forward to it.
 */
package unnamed;

public final class ArrangementKt {
    private ArrangementKt() {
    }

    /** Children packed one after another from the start. */
    public static void placeTop(int[] sizes, int[] positions, boolean reversed) {
        ArrangementUtils.computeOffsets(sizes, positions, reversed);
    }

    /** Children packed one after another against the end of total. */
    public static void placeBottom(int total, int[] sizes, int[] positions, boolean reversed) {
        ArrangementUtils.distributeStart(total, sizes, positions, reversed);
    }
}

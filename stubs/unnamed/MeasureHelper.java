/*
 * Stand-in for Compose foundation: a holder of the row measure policy factory under the name the
 * chat screen calls it by. See LayoutPolicy.
 */
package unnamed;

public final class MeasureHelper {
    private MeasureHelper() {
    }

    public static LayoutPolicy rowPolicy(bh horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment, composer);
    }
}

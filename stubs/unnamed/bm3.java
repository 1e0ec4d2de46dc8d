/*
 * Stand-in for Compose graphics: the renamed holder of Color's equality of packed values. See
 * Color.
 */
package unnamed;

public final class bm3 {
    private bm3() {
    }

    public static boolean b(long color, long other) {
        return color == other;
    }
}

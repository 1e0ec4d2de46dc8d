/*
 * Stand-in for Compose UI's Constraints in their packed form, a long (the form a layout's measure
 * block and BoxWithConstraints' scope hold them in): equality and print. The stand-in packs the
 * four bounds into sixteen bits each, from the top: minimum width, maximum width, minimum height,
 * maximum height, with all ones in a maximum meaning no bound. See PackedConstraints.
 */
package unnamed;

public final class ConstraintsUtils {
    static final int MIN_WIDTH = 48;
    static final int MAX_WIDTH = 32;
    static final int MIN_HEIGHT = 16;
    static final int MAX_HEIGHT = 0;
    private static final int UNBOUNDED = 0xFFFF;

    private ConstraintsUtils() {
    }

    /** One bound out of the packed value; an unbounded maximum reads as Integer.MAX_VALUE. */
    static int bound(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & UNBOUNDED;
        return value == UNBOUNDED ? Integer.MAX_VALUE : value;
    }

    /** Two packed constraints are equal when all four bounds are, i.e. when the longs are. */
    public static boolean equalsLong(long constraints, long other) {
        return constraints == other;
    }

    public static String toStringLong(long constraints) {
        return "Constraints(minWidth = " + text(bound(constraints, MIN_WIDTH))
                + ", maxWidth = " + text(bound(constraints, MAX_WIDTH))
                + ", minHeight = " + text(bound(constraints, MIN_HEIGHT))
                + ", maxHeight = " + text(bound(constraints, MAX_HEIGHT)) + ")";
    }

    private static String text(int bound) {
        return bound == Integer.MAX_VALUE ? "Infinity" : String.valueOf(bound);
    }
}

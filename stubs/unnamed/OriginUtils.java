/*
 * Stand-in for Compose graphics' TransformOrigin: the pivot of a scale or rotation as fractions of
 * the layer's width and height, packed into a long with the x fraction's float bits in the upper
 * half and the y fraction's in the lower. Two origins are equal when their packed values are.
 */
package unnamed;

public final class OriginUtils {
    /** The stability flag the Compose compiler gives the class; callers read it before they use one. */
    public static final int INITIAL = 0;

    private OriginUtils() {
    }

    public static boolean originEquals(long origin, long other) {
        return origin == other;
    }

    public static String originToString(long origin) {
        return "TransformOrigin(pivotFractionX=" + Float.intBitsToFloat((int) (origin >> 32))
                + ", pivotFractionY=" + Float.intBitsToFloat((int) origin) + ")";
    }
}

/*
 * Stand-in for Compose ui: the renamed holder of Velocity's helpers. A Velocity packs two floats in
 * a long, x in the high 32 bits and y in the low 32 bits (as DragDelta's offset does): c and d read
 * x and y, g scales both by a factor.
 */
package unnamed;

public final class wo3 {
    private wo3() {
    }

    public static float c(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float d(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static long g(long velocity, float factor) {
        float x = c(velocity) * factor;
        float y = d(velocity) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}

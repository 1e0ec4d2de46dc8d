/*
 * Stand-in for Compose UI (served only by Google's repository): TextUnit's packed form: the type in
 * the high 32 bits (0 unspecified, 1 sp, 2 em, shifted) and the float value's bits in the low 32.
 */
package unnamed;

public final class TextUnitUtils {
    private TextUnitUtils() {
    }

    public static long getType(long packed) {
        return packed & 0xff00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}

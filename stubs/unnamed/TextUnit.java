/*
 * Stand-in for Compose's TextUnit: a text size packed into a long, its unit type in the upper half
 * (1 << 32 sp, 2 << 32 em, 0 unspecified) and its value's float bits in the lower half, as the
 * first commit's savers and parcel codecs read it. These are the helpers on packed values.
 */
package unnamed;

public final class TextUnit {
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;
    public static final long Unspecified = pack(0L, Float.NaN);

    private TextUnit() {
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(float value) {
        return pack(SP, value);
    }

    /** The unit type of a packed TextUnit: SP, EM or 0 when unspecified. */
    public static long typeOf(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float valueOf(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean areEqual(long unit, long other) {
        return unit == other;
    }

    public static String format(long unit) {
        long type = typeOf(unit);
        if (type == SP) {
            return valueOf(unit) + ".sp";
        }
        if (type == EM) {
            return valueOf(unit) + ".em";
        }
        return "Unspecified";
    }

    /** The unit types, in the order of the type bits a TextUnit is packed with. */
    public static final UnitType[] types = UnitType.values();
}

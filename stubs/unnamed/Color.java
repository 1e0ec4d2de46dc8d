/*
 * Stand-in for Compose graphics' Color: a colour packed into a long, as the screens pass colours,
 * and its boxed form, which savers and merged styles carry. An sRGB colour keeps its ARGB bits in
 * the upper half of the long; Unspecified (16) is a value no ARGB colour packs to, so "no colour
 * given" stays apart from Transparent. Nothing is drawn here: a colour is kept so that the code can
 * compare, copy and print it.
 */
package unnamed;

public final class Color {
    /** The stability flag the Compose compiler gives the class; callers read it before they use one. */
    public static final int INIT_MARKER = 0;

    public static final long Black = pack(0xFF000000);
    public static final long White = pack(0xFFFFFFFF);
    public static final long Transparent = 0L;
    public static final long Unspecified = 16L;

    /** Unspecified under the name one caller reads. */
    public static final long UNSPECIFIED = Unspecified;
    /** The fill of a material icon's paths, black, under the names the icon builders read. */
    public static final long defaultColor = Black;
    public static final long DEFAULT = Black;

    public final long value;

    private Color(long value) {
        this.value = value;
    }

    /** The boxed form of a packed colour. */
    public static Color of(long value) {
        return new Color(value);
    }

    /** Packs an ARGB colour. */
    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** The ARGB bits of a packed colour; Unspecified has none, so it reads as transparent black. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** The colour with its alpha replaced, as Color.copy(alpha = ...) gives it. */
    public static long copyAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack((argb(color) & 0x00FFFFFF) | (a << 24));
    }

    /** The colour as its toString shows it: its components from 0 to 1. */
    public static String format(long color) {
        if (color == Unspecified) {
            return "Color.Unspecified";
        }
        int bits = argb(color);
        return "Color(" + ((bits >> 16) & 0xFF) / 255f + ", " + ((bits >> 8) & 0xFF) / 255f + ", " + (bits & 0xFF) / 255f + ", "
                + ((bits >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }

    public static String describe(long color) {
        return format(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}

/*
 * Stand-in for Compose graphics: a holder of the alpha copy of a colour. See Color.
 */
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long copyAlpha(long color, float alpha) {
        return Color.copyAlpha(color, alpha);
    }
}

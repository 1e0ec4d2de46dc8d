/*
 * Stand-in for Compose graphics: a holder of Color's constructor from its packed bits (a colour
 * saved as a long reads back as itself), and of the padding a list shows its rows with. See Color
 * and ContentPadding.
 */
package unnamed;

public final class ColorFactory {
    public static final ca2 DEFAULT_PADDING = new ca2(16f, 8f, 16f, 8f);

    private ColorFactory() {
    }

    public static long fromBits(long bits) {
        return bits;
    }

    /**
     * ButtonDefaults.outlinedButtonColors(containerColor, contentColor) as ColorValues (container,
     * content, disabled container, disabled content): bit 0 of defaults leaves the container
     * transparent; disabled, the container is transparent and the content the scheme's onSurface.
     */
    public static ColorValues create(long containerColor, long contentColor, Composer composer, int defaults) {
        return new ColorValues((defaults & 1) != 0 ? 0L : containerColor, contentColor, 0L, Commons.colorScheme(composer).onSurface);
    }
}

/*
 * Part of the Compose stand-in: how big the stand-in's text layout makes text of a style. It loads
 * no fonts, so a character is half the font size wide and a line is the style's line height tall
 * (the font size when the style leaves it out); sizes in sp are scaled by the density's font
 * scale and density, sizes in em by the font size. An unspecified font size is Compose's default
 * of 14 sp. computeSize gives the size of one empty line packed as an IntSize (width in the upper
 * half, height in the lower), which a text field takes for its cursor before any text is laid out.
 */
package unnamed;

public final class TextSizing {
    static final float DEFAULT_FONT_SIZE_SP = 14f;

    private TextSizing() {
    }

    public static long computeSize(TextStyle style, Density density, Object fontResolver) {
        // The resolver finds fonts for a family; with no fonts loaded, it has nothing to change.
        int height = (int) Math.ceil(lineHeight(style, density));
        return (long) height & 0xFFFFFFFFL;
    }

    static float fontSize(TextStyle style, Density density) {
        long size = style != null ? style.fontSize : TextUnit.Unspecified;
        float sp = TextUnit.typeOf(size) == TextUnit.SP ? TextUnit.valueOf(size)
                : TextUnit.typeOf(size) == TextUnit.EM ? TextUnit.valueOf(size) * DEFAULT_FONT_SIZE_SP
                : DEFAULT_FONT_SIZE_SP;
        return sp * density.getFontScale() * density.getDensity();
    }

    static float lineHeight(TextStyle style, Density density) {
        float fontSize = fontSize(style, density);
        long height = style != null ? style.lineHeight : TextUnit.Unspecified;
        if (TextUnit.typeOf(height) == TextUnit.SP) {
            return TextUnit.valueOf(height) * density.getFontScale() * density.getDensity();
        }
        if (TextUnit.typeOf(height) == TextUnit.EM) {
            return TextUnit.valueOf(height) * fontSize;
        }
        return fontSize;
    }

    static float advance(TextStyle style, Density density) {
        return fontSize(style, density) / 2f;
    }
}

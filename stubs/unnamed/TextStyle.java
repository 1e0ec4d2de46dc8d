/*
 * Stand-in for Compose text's TextStyle: how a text is set (colour, size, weight, family, line
 * height), kept as plain values since nothing is drawn. Sizes are TextUnits packed as TextUnit
 * packs them. The screens give the type several names (TextStyleSpec, TextStyling, TypeStyle,
 * TypographyStyle, TextStyle2, ColorValue, fh3), which extend this in that order; every style is
 * made as the last of them so that any name fits it.
 */
package unnamed;

import java.util.Objects;

public class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long lineHeight;

    TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
    }

    /** A style of the given size, weight and line height in sp, in the theme's colour. */
    static fh3 of(float size, int weight, float lineHeight) {
        return new fh3(Color.Unspecified, TextUnit.sp(size), new FontWeight(weight), null, TextUnit.sp(lineHeight));
    }

    /**
     * TextStyle.copy with its defaults mask: a set bit keeps the style's own value. The bits are
     * copy's parameter places (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 17 lineHeight).
     */
    public static TextStyling copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            FontFamily fontFamily, long letterSpacing, long lineHeight, Object textDecoration, int defaults) {
        return new fh3((defaults & 1) != 0 ? style.color : color, (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight, (defaults & 0x20) != 0 ? style.fontFamily : fontFamily,
                (defaults & 0x20000) != 0 ? style.lineHeight : lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle style = (TextStyle) other;
        return color == style.color && fontSize == style.fontSize && Objects.equals(fontWeight, style.fontWeight)
                && fontFamily == style.fontFamily && lineHeight == style.lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + Color.format(color) + ", fontSize=" + TextUnit.format(fontSize) + ", fontWeight="
                + fontWeight + ", fontFamily=" + fontFamily + ", lineHeight=" + TextUnit.format(lineHeight) + ")";
    }
}

/*
 * Stand-in for Compose text: one of the names the screens give of a TextStyle. See TextStyle.
 */
package unnamed;

public class TextStyle2 extends TypographyStyle {
    TextStyle2(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, lineHeight);
    }
}

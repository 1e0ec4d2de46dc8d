/*
 * Stand-in for Compose text: the renamed name of a TextStyle, the last of its names. See TextStyle.
 */
package unnamed;

public final class fh3 extends ColorValue {
    fh3(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long lineHeight) {
        super(color, fontSize, fontWeight, fontFamily, lineHeight);
    }
}

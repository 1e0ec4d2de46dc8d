/*
 * Stand-in for Compose's TextUnit factories under the name the text styles read them by: an int
 * as a size in sp (Int.sp). See TextUnit.
 */
package unnamed;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long toTextUnit(int value) {
        return TextUnit.sp(value);
    }
}

/*
 * Stand-in for Compose text: a holder of TextAlign's box. See TextAlignment.
 */
package unnamed;

public final class TextAlignValue {
    private TextAlignValue() {
    }

    public static TextAlignment of(int value) {
        return TextAlignment.of(value);
    }
}

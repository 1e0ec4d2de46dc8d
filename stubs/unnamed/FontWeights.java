/*
 * Stand-in for Compose text: a holder of TextAlign's box. See TextAlignment.
 */
package unnamed;

public final class FontWeights {
    private FontWeights() {
    }

    public static TextAlignment of(int value) {
        return TextAlignment.of(value);
    }
}

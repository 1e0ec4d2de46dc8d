/*
 * Stand-in for Compose text's TextAlign: how a paragraph is aligned (1 left, 2 right, 3 center,
 * 4 justify, 5 start, 6 end), boxed as a Text call takes it. The screens box it through several
 * holders (FontWeights, TextAlignValue, TextStyles), which forward here.
 */
package unnamed;

public final class TextAlignment {
    public final int value;

    private TextAlignment(int value) {
        this.value = value;
    }

    public static TextAlignment of(int value) {
        return new TextAlignment(value);
    }

    public static TextAlignment box(int value) {
        return of(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignment && ((TextAlignment) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        switch (value) {
            case 1:
                return "Left";
            case 2:
                return "Right";
            case 3:
                return "Center";
            case 4:
                return "Justify";
            case 5:
                return "Start";
            case 6:
                return "End";
            default:
                return "Invalid";
        }
    }
}

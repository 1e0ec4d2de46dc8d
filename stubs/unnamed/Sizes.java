/*
 * Stand-in for Compose foundation: the size and fill modifiers and the rounded shape under the
 * names one group of screens calls them by. See SizeElement, FillModifier and Shape.
 */
package unnamed;

public final class Sizes {
    public static final ShapeSizeModifier fillMaxSize = FillModifier.FillMaxSize;
    public static final ShapeSizeModifier fillMaxWidth = FillModifier.FillMaxWidth;

    private Sizes() {
    }

    public static Modifier2 size(Modifier modifier, float size) {
        return SizeElement.size(modifier, size);
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return SizeElement.height(modifier, height);
    }

    public static q52 roundedCorner(float radius) {
        return Shape.rounded(radius);
    }
}

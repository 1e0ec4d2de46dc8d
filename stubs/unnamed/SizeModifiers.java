/*
 * Stand-in for Compose foundation: the size and fill modifiers under the names one group of
 * screens calls them by. See SizeElement and FillModifier.
 */
package unnamed;

public final class SizeModifiers {
    public static final ShapeSizeModifier FILL_MAX_WIDTH = FillModifier.FillMaxWidth;
    public static final ShapeSizeModifier fillMaxWidth = FillModifier.FillMaxWidth;
    public static final ShapeSizeModifier fillMaxSize = FillModifier.FillMaxSize;

    private SizeModifiers() {
    }

    public static Modifier2 size(Modifier modifier, float size) {
        return SizeElement.size(modifier, size);
    }

    public static Modifier2 width(Modifier modifier, float width) {
        return SizeElement.width(modifier, width);
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return SizeElement.height(modifier, height);
    }

    /** heightIn(min, max) with its defaults mask. */
    public static Modifier2 heightRange(Modifier modifier, float min, float max, int defaults) {
        return SizeElement.heightIn(modifier, min, max, defaults);
    }
}

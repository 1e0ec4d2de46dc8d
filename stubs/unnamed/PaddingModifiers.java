/*
 * Stand-in for Compose foundation: the size, fill and padding modifiers under the names one group
 * of screens calls them by. See SizeElement, FillModifier and PaddingElement.
 */
package unnamed;

/**
 * Forwards size, fill and padding calls under several aliases to SizeElement, FillModifier and
 * PaddingElement; every constant here holds one of two shared instances, FillModifier.FillMaxSize
 * or FillModifier.FillMaxWidth.
 */
public final class PaddingModifiers {
    public static final ShapeSizeModifier FILL_SIZE = FillModifier.FillMaxSize;
    public static final ShapeSizeModifier FILL_WIDTH = FillModifier.FillMaxWidth;
    public static final ShapeSizeModifier FULL_SIZE = FillModifier.FillMaxSize;
    public static final ShapeSizeModifier FULL_WIDTH = FillModifier.FillMaxWidth;
    public static final ShapeSizeModifier fillMaxSize = FillModifier.FillMaxSize;
    public static final ShapeSizeModifier fillMaxWidth = FillModifier.FillMaxWidth;
    public static final ShapeSizeModifier fillSize = FillModifier.FillMaxSize;
    public static final ShapeSizeModifier fillWidth = FillModifier.FillMaxWidth;
    public static final ShapeSizeModifier content = FillModifier.FillMaxSize;
    public static final ShapeSizeModifier footer = FillModifier.FillMaxWidth;
    public static final ShapeSizeModifier c = FillModifier.FillMaxSize;

    private PaddingModifiers() {
    }

    public static Modifier2 size(Modifier modifier, float size) {
        return SizeElement.size(modifier, size);
    }

    public static Modifier2 pad(Modifier modifier, float size) {
        return SizeElement.size(modifier, size);
    }

    public static Modifier2 withSize(Modifier modifier, float width, float height) {
        return SizeElement.size(modifier, width, height);
    }

    public static Modifier2 width(Modifier modifier, float width) {
        return SizeElement.width(modifier, width);
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return SizeElement.height(modifier, height);
    }

    /** widthIn(min, max) with its defaults mask. */
    public static Modifier2 sizeIn(Modifier modifier, float min, float max, int defaults) {
        return SizeElement.widthIn(modifier, min, max, defaults);
    }

    public static Modifier2 fillMaxHeight(Modifier modifier, float fraction) {
        return FillModifier.fillMaxHeight(modifier, fraction);
    }

    public static Modifier2 paddingAll(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }
}

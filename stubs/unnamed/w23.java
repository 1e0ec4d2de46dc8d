/*
 * Stand-in for Compose foundation: the renamed holder of the fill and size modifiers. See
 * FillModifier and SizeElement.
 */
package unnamed;

public final class w23 {
    /** fillMaxWidth. */
    public static final ShapeSizeModifier a = FillModifier.FillMaxWidth;
    /** fillMaxSize. */
    public static final ShapeSizeModifier c = FillModifier.FillMaxSize;

    private w23() {
    }

    /** height. */
    public static Modifier2 e(Modifier modifier, float height) {
        return SizeElement.height(modifier, height);
    }
}

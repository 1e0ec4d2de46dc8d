/*
 * Stand-in for Compose foundation: one of the names the screens give PaddingValues, which one
 * caller fills side by side, and a holder of padding modifiers and of the screens' horizontal
 * spacing (16 dp). See ContentPadding and PaddingElement.
 */
package unnamed;

public class Spacing extends ContentPadding {
    /** The space screens keep at their sides, in dp. */
    public static final float horizontal = 16f;
    public static final float DEFAULT = horizontal;

    public Spacing() {
    }

    Spacing(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }

    public static Modifier2 padding(Modifier modifier, ContentPadding values) {
        return PaddingElement.values(modifier, values);
    }

    public static Modifier2 paddingAll(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }
}

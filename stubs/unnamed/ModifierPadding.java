/*
 * Stand-in for Compose foundation: the padding modifiers under the names one group of screens
 * calls them by. See PaddingElement.
 */
package unnamed;

public final class ModifierPadding {
    private ModifierPadding() {
    }

    public static Modifier2 padding(Modifier modifier, ContentPadding values) {
        return PaddingElement.values(modifier, values);
    }

    public static Modifier2 paddingAll(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    public static Modifier2 paddingHV(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingOf(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    /** The content kept clear of the system bars and the keyboard. */
    public static Modifier2 applyInsets(Modifier modifier) {
        return InsetsPadding.safeContent(modifier);
    }

    // ---- the link-device screen's names ----

    /** paddingHV under the name the link-device screen calls it by: horizontal, then vertical. */
    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    /** ColumnScope.weight(1f) of the column that scope is: the child takes the space the others leave. */
    public static Modifier2 withScope(Modifier modifier, ContentScope scope) {
        return modifier.then(new WeightModifier(1f, true));
    }
}

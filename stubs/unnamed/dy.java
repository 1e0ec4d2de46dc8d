/*
 * Stand-in for Compose foundation: the renamed holder of the padding modifiers and PaddingValues,
 * of an icon getter and of HorizontalDivider (d). See PaddingElement, ContentPadding, InsetsPadding,
 * MaterialIcons and Dividers.
 */
package unnamed;

public final class dy {
    private dy() {
    }

    /** padding(all). */
    public static Modifier2 I(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier2 J(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with its defaults mask. */
    public static Modifier2 K(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, defaults);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier2 L(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingElement.padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with its defaults mask. */
    public static Modifier2 M(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    /** padding(paddingValues). */
    public static Modifier2 H(Modifier modifier, ContentPadding values) {
        return PaddingElement.values(modifier, values);
    }

    /** imePadding. */
    public static Modifier2 C(Modifier modifier) {
        return InsetsPadding.ime(modifier);
    }

    /** navigationBarsPadding. */
    public static Modifier2 T(Modifier modifier) {
        return InsetsPadding.navigationBars(modifier);
    }

    /** PaddingValues(horizontal, vertical), given as its defaults mask and the horizontal side. */
    public static ca2 e(int defaults, float horizontal) {
        return new ca2(horizontal, 0f, horizontal, 0f);
    }

    /** PaddingValues(start, top, end, bottom) with its defaults mask. See ContentPadding.of. */
    public static ca2 f(float first, float second, float third, int defaults) {
        return ContentPadding.of(first, second, third, defaults);
    }

    /** The read-receipts icon, DoneAll. */
    public static s61 w() {
        return MaterialIcons.doneAll();
    }

    /** HorizontalDivider. */
    public static void d(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}

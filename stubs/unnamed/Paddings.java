/*
 * Stand-in for Compose foundation: padding modifiers and PaddingValues under the names one group of
 * screens calls them by. See PaddingElement and ContentPadding.
 */
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static Modifier2 padding(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingElement.padding(modifier, start, top, end, bottom);
    }

    public static ca2 contentPadding(float first, float second, float third, int defaults) {
        return ContentPadding.of(first, second, third, defaults);
    }
}

/*
 * Stand-in for Compose foundation: padding modifiers under the names one group of screens calls
 * them by. See PaddingElement.
 */
package unnamed;

public final class PaddingUtils {
    private PaddingUtils() {
    }

    public static Modifier2 paddingAll(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingElement.padding(modifier, start, top, end, bottom);
    }
}

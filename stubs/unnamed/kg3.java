/*
 * Stand-in for material3: the renamed holder of the Text composable. See TextComposable.
 */
package unnamed;

public final class kg3 {
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    private kg3() {
    }
}

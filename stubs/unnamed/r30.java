/*
 * Stand-in for material3: the renamed holder of a section heading, a Text in the theme's
 * titleSmall style with the caller's modifier. See TextComposable.
 */
package unnamed;

public final class r30 {
    private r30() {
    }

    public static void f(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        TextComposable.text(text, (defaults & 2) != 0 ? null : modifier, Color.Unspecified, TextUnit.Unspecified, null,
                null, TextUnit.Unspecified, null, TextUnit.Unspecified, 1, true, Integer.MAX_VALUE, 1,
                Commons.typography(composer).titleSmall, composer, 0, 0, 0);
    }
}

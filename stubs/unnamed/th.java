/*
 * th is an R8-merged holder; this file holds its Compose material3 part: the TextButton that the
 * room settings invite people with. Its parameters are onClick, modifier, enabled, shape, colors,
 * border and content (a Function3 taking the button's RowScope). See Buttons.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class th {
    private th() {
    }

    public static void n(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }
}

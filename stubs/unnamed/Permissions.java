/*
 * Permissions is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose material3 part: the TextButton that
 * a permission screen's action is drawn with. Its parameters are onClick, modifier, enabled, shape, colors,
 * border and content (a Function3 taking the button's RowScope); modifier is bit 1 of defaults and
 * enabled bit 2. See Buttons.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Permissions {
    private Permissions() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }
}

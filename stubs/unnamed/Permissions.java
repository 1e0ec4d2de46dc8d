/*
 * Permissions is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose material3 part: the IconButton that
 * the sticker picker's add button (ComposeLambda2 kind 3) is drawn with. Its parameters are onClick, modifier, enabled, shape,
 * colors, border and content (a composable lambda taking no scope: the icon); modifier is bit 1 of defaults and enabled bit 2.
 * See Buttons.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Permissions {
    private Permissions() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}

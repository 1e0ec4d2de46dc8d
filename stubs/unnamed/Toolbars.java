/*
 * Stand-in for material3: the name of IconButton that the room settings' top bar uses for its
 * action. See Buttons.iconButton.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Toolbars {
    private Toolbars() {
    }

    public static void actionButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}

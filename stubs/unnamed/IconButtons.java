/*
 * Stand-in for material3: a holder of FilledIconButton, an icon button on a filled circle, which
 * records its node like an IconButton. See Buttons.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IconButtons {
    private IconButtons() {
    }

    /** FilledIconButton(onClick, modifier, enabled, shape, colors, content). */
    public static void filled(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object content, Composer composer, int changed) {
        Buttons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, 0);
    }
}

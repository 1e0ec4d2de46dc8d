/*
 * Stand-in for material3: a holder of FilledIconButton, an icon button on a filled circle, as the
 * call screen draws its round action buttons. It records its node like an IconButton (see
 * Buttons.iconButton): its click runs onClick, with its icon (a Function2) inside. Parameters:
 * onClick, modifier, a flag every caller passes as false and that changes nothing here (the call
 * buttons always take clicks), shape, colors, content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IconButtons {
    private IconButtons() {
    }

    public static void filled(Function0 onClick, Modifier modifier, boolean flag, Object shape, Object colors,
            Object content, Composer composer, int changed) {
        Buttons.iconButton(onClick, modifier, true, colors, content, composer, changed, 0);
    }
}

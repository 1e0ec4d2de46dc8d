/*
 * Stand-in for material3's FilledIconButton, as the call screen draws its round action buttons:
 * an "IconButton" node whose click runs onClick, with its icon (a Function2) inside. Parameters:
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
        LayoutNode node = Components.open(composer, "IconButton", modifier == null ? Dimens.instance : modifier);
        node.onClick = onClick;
        Components.emit(content, composer);
        composer.endNode();
    }
}

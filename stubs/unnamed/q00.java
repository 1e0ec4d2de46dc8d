/*
 * q00 is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose material3 part: the input chip that the
 * room settings show each invitee as. c records a "Chip" node whose click runs onClick, with its
 * label and trailing icon (Function2 slots) inside. Its parameters are onClick, label, modifier,
 * selected, trailingIcon, leadingIcon, avatar, colors and border, all given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class q00 {
    private q00() {
    }

    public static void c(Function0 onClick, Object label, Modifier modifier, boolean selected, Object trailingIcon,
            Object leadingIcon, Object avatar, Object colors, Object border, Composer composer, int changed) {
        LayoutNode node = Components.open(composer, "Chip", modifier == null ? Dimens.instance : modifier);
        node.onClick = onClick;
        node.checked = selected ? Boolean.TRUE : null;
        Components.emit(leadingIcon, composer);
        Components.emit(label, composer);
        Components.emit(trailingIcon, composer);
        composer.endNode();
    }
}

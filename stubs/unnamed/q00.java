/*
 * Stand-in for material3: the renamed holder of an input chip: a chip for an entry that a click
 * acts on, showing its label and trailing icon. See Buttons.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class q00 {
    private q00() {
    }

    /** InputChip(onClick, label, modifier, selected, trailingIcon ...). */
    public static void c(Function0 onClick, Object label, Modifier modifier, boolean selected, Object trailingIcon,
            Object colors, Object border, Object interactionSource, Object shape, Composer composer, int changed) {
        Buttons.chip(onClick, label, modifier, true, trailingIcon, composer, 0);
    }
}

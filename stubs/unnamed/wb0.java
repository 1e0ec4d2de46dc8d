/*
 * Stand-in for material3: wb0 is an R8-merged holder of material3 controls under one-letter names:
 * c is Button, k is OutlinedButton, p is Switch and q is TextField. Each forwards to the control it
 * stands for; see Buttons and ControlComposables.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class wb0 {
    private wb0() {
    }

    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, content, composer, changed, defaults);
    }

    public static void k(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.outlinedButton(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void p(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer,
            int changed, int defaults) {
        ControlComposables.Switch(checked, onCheckedChange, modifier, enabled, composer, changed, defaults);
    }

    public static void q(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, VisualTransform visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Composer composer,
            int changed, int changed1, int defaults) {
        ControlComposables.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, shape, composer, changed, changed1, defaults);
    }
}

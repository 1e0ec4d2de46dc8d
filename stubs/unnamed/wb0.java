/*
 * Stand-in for material3: the renamed holder of the button, text field and switch composables. See
 * Buttons.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class wb0 {
    private wb0() {
    }

    /** Button. */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, content, composer, changed, defaults);
    }

    /** OutlinedButton. */
    public static void k(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, content, composer, changed, defaults);
    }

    /** Switch. */
    public static void p(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer,
            int changed, int defaults) {
        Buttons.switchControl(checked, onCheckedChange, modifier, enabled, composer, changed, defaults);
    }

    /** TextField. */
    public static void q(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, VisualTransform visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Composer composer, int changed, int changed1, int defaults) {
        Buttons.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, interactionSource, composer, changed, changed1, defaults);
    }
}

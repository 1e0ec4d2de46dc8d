/*
 * Stand-in for material3's buttons, text field and switch. Each records its node (see LayoutNode)
 * and composes its content inside it: a Button records the action a click runs and whether it is
 * enabled, and shows its content (the label's Text); a TextField records its content as it shows
 * it (a password field masks it), the action given each whole new text, and composes its label,
 * placeholder and icons inside; a Switch records its state and the action given the new one. The
 * defaults masks tell which arguments the caller left out; a left-out enabled is true. Colours,
 * shapes, styles and keyboard settings only shape how the controls would look, which this stand-in
 * does not draw. The screens call these under several names (button, primary, secondary,
 * iconButton ..., and the holders wb0, th and q00), which forward here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    private Buttons() {
    }

    /** Button(onClick, modifier, enabled, ..., content); bit 2 of defaults leaves enabled true. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        clickable("Button", onClick, modifier, (defaults & 4) != 0 || enabled, null, content, composer);
    }

    public static void primary(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, content, composer, changed, defaults);
    }

    public static void secondary(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, content, composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        clickable("IconButton", onClick, modifier, (defaults & 4) != 0 || enabled, null, content, composer);
    }

    /** A floating action button of the given size whose icon a screen reader names by label. */
    public static void floatingIconButton(Function0 onClick, String label, Modifier modifier, float size, Object content,
            Composer composer, int changed, int defaults) {
        clickable("FloatingActionButton", onClick, modifier, true, label, content, composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content); bit 2 leaves enabled true. */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed, int defaults) {
        clickable("TextButton", onClick, modifier, (defaults & 4) != 0 || enabled, null, content, composer);
    }

    /** A chip (onClick, label, modifier, enabled, icon ...) showing its label and icon. */
    public static void chip(Function0 onClick, Object label, Modifier modifier, boolean enabled, Object icon,
            Composer composer, int defaults) {
        LayoutNode node = composer.startLeaf("Chip");
        node.onClick = onClick;
        node.enabled = (defaults & 8) != 0 || enabled;
        node.setModifier(modifier);
        slot(label, composer);
        slot(icon, composer);
        composer.endNode();
    }

    private static void clickable(String kind, Function0 onClick, Modifier modifier, boolean enabled, String description,
            Object content, Composer composer) {
        LayoutNode node = composer.startLeaf(kind);
        node.onClick = onClick;
        node.enabled = enabled;
        node.contentDescription = description;
        node.setModifier(modifier);
        if (content instanceof Function3) {
            ((Function3) content).invoke(RowScopeInstance.INSTANCE, composer, 0);
        } else {
            slot(content, composer);
        }
        composer.endNode();
    }

    /** Composes a slot's content (a composable lambda taking the composer and its flags), if given. */
    private static void slot(Object content, Composer composer) {
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /**
     * TextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, interactionSource). Bit 3 of defaults leaves
     * enabled true; the placeholder shows only while the field is empty.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, VisualTransform visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Composer composer, int changed, int changed1, int defaults) {
        LayoutNode node = composer.startLeaf("TextField");
        node.text = visualTransformation != null ? visualTransformation.filter(value) : value;
        node.onValueChange = onValueChange;
        node.enabled = (defaults & 8) != 0 || enabled;
        node.setModifier(modifier);
        slot(leadingIcon, composer);
        slot(label, composer);
        if (value.isEmpty()) {
            slot(placeholder, composer);
        }
        slot(prefix, composer);
        slot(suffix, composer);
        slot(trailingIcon, composer);
        slot(supportingText, composer);
        composer.endNode();
    }

    /** Switch(checked, onCheckedChange, modifier, enabled); bit 3 of defaults leaves enabled true. */
    public static void switchControl(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        LayoutNode node = composer.startLeaf("Switch");
        node.checked = checked;
        node.onToggle = onCheckedChange;
        node.enabled = (defaults & 8) != 0 || enabled;
        node.setModifier(modifier);
        composer.endNode();
    }
}

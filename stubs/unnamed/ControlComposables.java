/*
 * Stand-in for material3's controls, under the names one group of screens calls them by: buttons,
 * the text field, the switch, cards and surfaces, chips, the alert dialog. Each records a node the
 * screen reader can act on (see Components); buttons forward to Buttons.
 *
 * textField is material3's TextField, which the other holders (listItem, ListItem, wb0.q) forward
 * to. It records a "TextField" node whose text is the value as the field shows it and whose
 * onValueChange takes the whole new text, with its label, placeholder (while the field is empty),
 * icons, prefix, suffix and supporting text composed inside it, so the field is found by its
 * label. The text it shows is the value through its visual transformation, so a password field
 * (bb2) shows bullets; left out (null) or VisualTransformation.None (vt2.a0), the value as it is.
 * Its parameters are value, onValueChange, modifier, enabled, textStyle, label, placeholder,
 * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
 * keyboardOptions, keyboardActions, singleLine, maxLines, minLines and shape; every slot is a
 * composable lambda taking no scope (a Function2). Switch, which wb0.p forwards to, records its
 * state and the action given the new one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ControlComposables {
    private ControlComposables() {
    }

    // ---- buttons: onClick, modifier (bit 1), enabled (bit 2), shape, content in a RowScope ----

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, content, composer, changed, defaults);
    }

    public static void primaryButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, content, composer, changed, defaults);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.outlinedButton(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void secondaryButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.outlinedButton(onClick, modifier, enabled, content, composer, defaults);
    }

    /** A clickable card, drawn as a tonal button: clicking it runs onClick. */
    public static void card(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        Buttons.textButton("FilledTonalButton", onClick, modifier, enabled, content, composer, defaults);
    }

    // ---- containers ----

    /**
     * Card(modifier, shape, colors, containerColor, content): content runs in a ColumnScope; see
     * Cards. Only modifier (bit 0) is read from the defaults mask.
     */
    public static void card(Modifier modifier, Object shape, Object colors, long containerColor, Object content,
            Composer composer, int changed, int defaults) {
        Cards.card(modifier, shape, colors, null, null, content, composer, changed, defaults & 1);
    }

    /**
     * Surface(modifier, shape, border, color, content): content is a Function2; see Surfaces. Only
     * modifier (bit 0) is read from the defaults mask.
     */
    public static void surface(Modifier modifier, Object shape, Object border, long color, Object content,
            Composer composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, 0L, 0f, 0f, border, content, composer, changed, defaults & 1);
    }

    /**
     * A small labelled container (modifier, contentPadding, shape, color, content) over another
     * component, such as a room title on a picture; content runs in a RowScope.
     */
    public static void Badge(Modifier modifier, Object contentPadding, Object shape, long color, Object content,
            Composer composer, int changed, int defaults) {
        Components.open(composer, "Badge", Components.modifier(modifier, defaults, 0));
        Components.emitScoped(content, RowScopeInstance.INSTANCE, composer);
        composer.endNode();
    }

    // ---- text field ----

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, VisualTransform visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Composer composer,
            int changed, int changed1, int defaults) {
        LayoutNode node = Components.open(composer, "TextField", Components.modifier(modifier, defaults, 2));
        // The field shows its value as its visual transformation has it (a password's bullets);
        // what is typed reaches onValueChange as typed.
        node.text = visualTransformation != null && value != null ? visualTransformation.filter(value) : value;
        node.onValueChange = onValueChange;
        node.enabled = Components.enabled(enabled, defaults, 3);
        Components.emit(label, composer);
        // The placeholder shows only while nothing is typed; its own group keeps the slots of what
        // follows in place as it comes and goes.
        boolean empty = value == null || value.isEmpty();
        composer.startReplaceGroup(empty ? 1 : 2);
        if (empty) {
            Components.emit(placeholder, composer);
        }
        composer.end(false);
        Components.emit(leadingIcon, composer);
        Components.emit(prefix, composer);
        Components.emit(suffix, composer);
        Components.emit(trailingIcon, composer);
        Components.emit(supportingText, composer);
        composer.endNode();
    }

    public static void listItem(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, VisualTransform visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Composer composer,
            int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
                suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, shape, composer, changed, changed1, defaults);
    }

    public static void ListItem(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, VisualTransform visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Composer composer,
            int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
                suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, shape, composer, changed, changed1, defaults);
    }

    // ---- toggles and chips ----

    /**
     * Switch(checked, onCheckedChange, modifier, enabled): toggling the node gives onCheckedChange
     * the new state as a Boolean.
     */
    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        LayoutNode node = Components.open(composer, "Switch", Components.modifier(modifier, defaults, 2));
        node.checked = checked;
        node.onToggle = onCheckedChange;
        node.enabled = Components.enabled(enabled, defaults, 3);
        composer.endNode();
    }

    /** A chip that offers a choice by its label; clicking it runs onClick. */
    public static void selectableChip(String label, Function0 onClick, Object icon, boolean selected, Composer composer,
            int changed) {
        LayoutNode node = composer.startLeaf("Chip");
        node.text = label;
        node.onClick = onClick;
        node.checked = selected ? Boolean.TRUE : null;
        node.setModifier(Dimens.instance);
        composer.endNode();
    }

    // ---- dialog ----

    /** The alert dialog under another name; see Dialogs.alertDialog. */
    public static void Toolbar(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, boolean dismissOnBackPress, boolean dismissOnClickOutside,
            Composer composer, int changed, int defaults) {
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, composer, defaults);
    }

    // ---- the link-device screen's status icon ----

    /** The large icon at the top of a step (the devices, an error): an icon of 48 dp, 8 dp clear below it. */
    public static void statusIcon(ImageVector icon, String contentDescription, Composer composer, int changed) {
        IconItem.icon(icon, contentDescription, PaddingElement.padding(PaddingModifiers.size(Dimens.instance, 48.0F), 0f, 0f, 0f, 8f),
                0L, composer, 0, 0);
    }

    /** Icon(icon, contentDescription) with the default modifier and tint, as the QR sign-in draws its icon. */
    public static void icon(ImageVector icon, String contentDescription, Composer composer, int changed) {
        IconItem.icon(icon, contentDescription, Dimens.instance, 0L, composer, changed, 0);
    }
}

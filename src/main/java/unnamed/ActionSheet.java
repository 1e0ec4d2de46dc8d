/*
 * The rows and the dialog of a message's action sheet (MessageActionsContent). actionItem is one
 * action: an icon and its label, the whole row clickable. A label or icon colour of 0
 * (unspecified) takes the theme's text colour and its secondary text colour; the remove item
 * passes the error colour for both. textEditDialog asks for a line of text, starting from the
 * given text: its field keeps what is typed in the dialog's own slot, OK hands the typed text to
 * onConfirm and Cancel (or back) runs onDismiss.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionSheet {
    private ActionSheet() {
    }

    public static void actionItem(s61 icon, String label, Modifier modifier, long labelColor, long iconColor, Object trailing,
            wx0 onClick, Composer composer, int changed, int defaults) {
        a20 colors = Commons.colorScheme(composer);
        long textColor = labelColor != 0L ? labelColor : colors.onSurface;
        long tint = iconColor != 0L ? iconColor : colors.s;
        Components.open(composer, "ListItem", ClickableElement.clickable(Components.modifier(modifier, defaults, 2), true, null, null, onClick, 0));
        IconItem.icon(icon, null, Dimens.instance, tint, composer, 48, 4);
        TextComposable.text(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        Components.emit(trailing, composer);
        composer.endNode();
    }

    public static void textEditDialog(String title, String text, Object label, Object placeholder, boolean singleLine,
            Function0 onDismiss, Function1 onConfirm, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1890512231);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new SnapshotState(text);
            composer.updateRememberedValue(remembered);
        }
        SnapshotState typed = (SnapshotState) remembered;
        Dialogs.open(composer, "AlertDialog", Dimens.instance, onDismiss);
        Dialogs.text(title, composer);
        ControlComposables.textField((String) typed.getValue(), (Function1) value -> {
            typed.setValue(value);
            return Unit.INSTANCE;
        }, Dimens.instance, true, null, label, placeholder,
                null, null, null, null, null, false, null, null, null, singleLine, singleLine ? 1 : Integer.MAX_VALUE, 1, null,
                composer, 0, 0, 0);
        Dialogs.textButton(Resources.getSystem().getString(android.R.string.ok), () -> onConfirm.invoke(typed.getValue()), composer);
        Dialogs.textButton(Resources.getSystem().getString(android.R.string.cancel), onDismiss, composer);
        composer.endNode();
        composer.end(false);
    }
}

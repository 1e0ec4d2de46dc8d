/*
 * Stand-in for material3's AlertDialog, and the confirm dialog the settings screens build on it, and
 * for material3's ModalBottomSheet. A dialog records an "AlertDialog" node holding its icon or
 * title, its text and its buttons, in that order, so the screen reader reads it and clicks its
 * buttons. On a device a dialog or a modal sheet is a window of its own that takes the back press
 * before the screen under it and runs onDismissRequest; here its back handler (open) is added to
 * the activity's back dispatcher while it shows, after the screen's, so it takes the press first.
 * There is no outside area to press.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Dialogs {
    private Dialogs() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text): every
     * slot is a composable lambda taking no scope; modifier is bit 2 of defaults.
     */
    static void alertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Composer composer, int defaults) {
        open(composer, "AlertDialog", Components.modifier(modifier, defaults, 2), onDismissRequest);
        Components.emit(title, composer);
        Components.emit(text, composer);
        Components.emit(confirmButton, composer);
        Components.emit(dismissButton, composer);
        composer.endNode();
    }

    /**
     * A dialog asking to confirm a setting: title, body and a warning under it, with the system's
     * OK button running onConfirm and Cancel running onDismiss. destructive (bit 3) marks a choice
     * that loses something, which only changes the OK button's colour.
     */
    public static void confirm(String title, String body, String warning, boolean destructive, Function0 onDismiss,
            Function0 onConfirm, Composer composer, int changed, int defaults) {
        open(composer, "AlertDialog", Dimens.instance, onDismiss);
        text(title, composer);
        text(body, composer);
        text(warning, composer);
        Resources system = Resources.getSystem();
        textButton(system.getString(android.R.string.ok), onConfirm, composer);
        textButton(system.getString(android.R.string.cancel), onDismiss, composer);
        composer.endNode();
    }

    /**
     * ModalBottomSheet(onDismissRequest, content), its other parameters left out: a
     * "ModalBottomSheet" node over the screen holding content, run in its ColumnScope.
     */
    public static void modalBottomSheet(Function0 onDismissRequest, Object content, Composer composer) {
        open(composer, "ModalBottomSheet", Dimens.instance, onDismissRequest);
        Components.emitScoped(content, ColumnScopeInstance.INSTANCE, composer);
        composer.endNode();
    }

    /**
     * Opens a dialog's node; while the dialog shows, a back press runs the latest onDismissRequest
     * (BackDismiss, remembered in the node's group) and the screen under it stays.
     */
    static LayoutNode open(Composer composer, String kind, Modifier modifier, Function0 onDismissRequest) {
        LayoutNode node = Components.open(composer, kind, modifier);
        Object context = composer.consume(AndroidLocals.context);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new BackDismiss(context instanceof BaseActivity ? (BaseActivity) context : null);
            composer.updateRememberedValue(remembered);
        }
        ((BackDismiss) remembered).onDismissRequest = onDismissRequest;
        return node;
    }

    /**
     * A dialog's back handler, in the activity's back dispatcher from the pass that shows the
     * dialog to the one that drops it.
     */
    private static final class BackDismiss extends CallbackRecord implements RememberObserver {
        private final BaseActivity activity;
        Function0 onDismissRequest;

        BackDismiss(BaseActivity activity) {
            super(true);
            this.activity = activity;
        }

        @Override
        public void handleOnBackPressed() {
            if (onDismissRequest != null) {
                onDismissRequest.invoke();
            }
        }

        @Override
        public void onRemembered() {
            if (activity != null) {
                activity.backDispatcher().addCallback(activity, this);
            }
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }

    /** A line of text the dialog shows itself: Text with everything but the text left out. */
    static void text(String text, Composer composer) {
        TextComposable.text(text, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0,
                0x3FFC);
    }

    /** A TextButton labelled with label. */
    static void textButton(String label, Function0 onClick, Composer composer) {
        Function3 content = (scope, c, changed) -> {
            text(label, (Composer) c);
            return Unit.INSTANCE;
        };
        Buttons.textButton("TextButton", onClick, Dimens.instance, true, content, composer, 0);
    }
}

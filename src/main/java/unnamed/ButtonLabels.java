/*
 * The fixed labels of the link-device screen, made once: each button's text, run in the button's
 * RowScope (ButtonLabel), and the check-code field's label, which takes no scope.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLabels {
    /** Starts linking: this device shows a QR code for the new one. */
    public static final ComposableContent startLabel = new ComposableContent(-1930716544, false, new ButtonLabel(R.string.link_device_show_qr));
    /** Leaves the screen before linking starts. */
    public static final ComposableContent cancelStartLabel = new ComposableContent(-1930716543, false, new ButtonLabel(R.string.lock_cancel));
    public static final ComposableContent codeFieldLabel = new ComposableContent(-1930716542, false, fieldLabel(R.string.link_device_code));
    public static final ComposableContent verifyLabel = new ComposableContent(-1930716541, false, new ButtonLabel(R.string.continue_text));
    public static final ComposableContent approveLabel = new ComposableContent(-1930716540, false, new ButtonLabel(R.string.link_device_approve));
    public static final ComposableContent rejectLabel = new ComposableContent(-1930716539, false, new ButtonLabel(R.string.decline));
    public static final ComposableContent doneLabel = new ComposableContent(-1930716538, false, new ButtonLabel(R.string.lock_done));
    /** Stops linking once it has started. */
    public static final ComposableContent cancelLabel = new ComposableContent(-1930716537, false, new ButtonLabel(R.string.lock_cancel));

    private ButtonLabels() {
    }

    /** A text field's label: the string shown as it is, skipped when nothing asks for new content. */
    private static Function2<Object, Object, Object> fieldLabel(int text) {
        return (composerArg, changedArg) -> {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                TextComposable.text(StringResources.stringResource(text, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }
}

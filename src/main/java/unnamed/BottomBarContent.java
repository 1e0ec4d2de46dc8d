/*
 * Screens' bottom bars, chosen by kind. Kind 10 is the settings screen's (NotificationSettings2):
 * the snackbar host of its host state (pickerState), where the screen's messages show.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;

import kotlin.Unit;

public final class BottomBarContent implements BinaryFunction {
    public final byte kind;

    public BottomBarContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SnackbarHostKt.SnackbarHost(pickerState, null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Kind 10 (the settings screen).
    public PickerState pickerState;
}

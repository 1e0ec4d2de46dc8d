/*
 * Composable slots of the screens, chosen by kind. Kind 1 is the map dialog's snackbar host
 * (CallEntryAction kind 1), showing the messages of its host state (value).
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSlot implements BinaryFunction {
    public final byte kind;

    public ComposableSlot(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            androidx.compose.material3.SnackbarHostKt.SnackbarHost((Callback) value, null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Kind 1 (the map dialog).
    public Object value;
}

/*
 * A composable slot, chosen by kind. Kind 2 is the gallery's snackbar host (MessageListUi.GalleryRoute),
 * which shows the messages of its host state (hostState).
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeEffect implements Function2<Object, Object, Object> {
    public final byte kind;
    public Callback hostState;

    public ComposeEffect(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SnackbarHostKt.SnackbarHost(hostState, null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Restart blocks of top-level screens, chosen by kind; each keeps the arguments of the call it
 * reruns. Kind 2 reruns ChatTabs.chatScreen with the same session.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecompose implements Function2<Object, Object, Object> {
    public final byte kind;
    public MatrixSyncManager manager;

    public ScreenRecompose(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatTabs.chatScreen(manager, (Composer2) composer, StateFactory.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

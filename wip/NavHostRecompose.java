/*
 * Restart blocks of the chat screen's navigation, chosen by kind; each keeps the arguments of the
 * call it reruns. Kind 1 reruns ChatTabs.chatNavHost with the same controller, session, layout,
 * selected room and callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavHostRecompose implements Function2<Object, Object, Object> {
    public final byte kind;
    public RouteController controller;
    public MatrixSyncManager manager;
    public boolean enabled;
    public String startRoute;
    public UnaryAction onSelect;
    public UnaryAction onOpen;
    public UnaryAction onResult;
    public ComposeAction onDismiss;
    public UnaryAction onExtra;

    public NavHostRecompose(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatTabs.chatNavHost(controller, manager, enabled, startRoute, onSelect, onOpen, onResult, onDismiss, onExtra, (Composer2) composer,
                StateFactory.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

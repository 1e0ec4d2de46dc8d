/*
 * Composable contents built from the fields set on the instance, chosen by kind. Kind 1 is
 * MainActivity's content: it follows the app's session (the graph's stateFlow) and, while a session
 * is open, shows the chat screen for it (ChatTabs.chatScreen: the tabs and the navigation host with
 * the routes) under the overlay host; a new session, after a sign-out and a sign-in, gets a chat
 * screen of its own, keyed by the session. While none is open it shows the sign-in (SignInHost).
 * While an app-lock PIN guards the app (the vault's, or an older one of the lock settings) and the
 * lock is closed, it shows the lock screen (LockHost).
 */
package unnamed;

import com.raldevex.chatctrl.ChatCtrlApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBuilder implements Function2<Object, Object, Object> {
    public final byte kind;
    /** The activity whose content this is (MainActivity sets it). */
    public BaseActivity activity;

    public ContentBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SessionController graph = ChatCtrlApp.instance.getGraph();
        Object state = ChannelFactory.collectState(graph.stateFlow, composer).getValue();
        if (!BiometricAuth.isUnlocked() && (graph.session.hasPin() || graph.connection.hasPinLock())) {
            // A PIN guards the app and the lock is closed: the lock screen shows instead of the
            // chats or the sign-in, and its unlock opens the sealed session.
            composer.startReplaceGroup(3);
            LockHost.show(graph, composer);
            composer.endGroup(false);
        } else if (state instanceof Connected) {
            MatrixSyncManager session = ((Connected) state).getSession();
            composer.startReusableGroup(session);
            // The session stays the same for the life of its keyed group, so it is passed as
            // unchanged (2): the chat screen then reads the same places on its first pass as when
            // it recomposes on its own.
            ComposableBlock screen = ComposeSupport.rememberLambda(-1101383594, (Function2<Object, Object, Object>) (c, f) -> {
                ChatTabs.chatScreen(session, (Composer2) c, 2);
                return Unit.INSTANCE;
            }, composer);
            ChatTabs.overlayHost(screen, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(2);
            SignInHost.show(graph, composer);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}

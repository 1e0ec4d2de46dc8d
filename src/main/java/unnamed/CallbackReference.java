/*
 * Wraps one of two zero-argument calls as a ComposeAction, picked by the constructor used. One
 * variant forwards three captured objects to Receiver2.localRect; the other runs a back step that
 * may first cancel a QR login task. Both variants reuse the same three fields with different
 * types.
 */
package unnamed;

import org.matrix.rustcomponents.sdk.LoginWithQrCodeTask;
import kotlin.Unit;

public final class CallbackReference extends ReferenceBase implements ComposeAction {
    public final byte $r8$classId;
    public final Object callback;
    public final Object receiver;
    public final Object state;

    public CallbackReference(Receiver2 receiver2, Source source, Sink sink) {
        // The name and signature strings passed to the base class describe the referenced
        // function.
        super(0, AppContainer.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.$r8$classId = 0;
        this.receiver = receiver2;
        this.callback = source;
        this.state = sink;
    }

    public CallbackReference(LoginSession loginSession, ComposeAction composeAction, State state) {
        super(0, AppContainer.class, "back", "QrSignInScreen$back(Lcom/raldevex/chatctrl/matrix/AuthService;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$r8$classId = 1;
        this.receiver = loginSession;
        this.callback = composeAction;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return Receiver2.localRect((Receiver2) this.receiver, (Source) this.callback, (Sink) this.state);
            default:
                {
                    // The state holder must hold a non-null Boolean, because it is unboxed before
                    // the cancel check.
                    LoginSession loginSession = (LoginSession) this.receiver;
                    ComposeAction composeAction = (ComposeAction) this.callback;
                    // Cancel a running QR login before navigating back.
                    if (((Boolean) ((State) this.state).getValue()).booleanValue()) {
                        // A failure from cancel is caught and wrapped by ResultUtils.failure, and
                        // the result is dropped, so the back callback below still runs.
                        try {
                            LoginWithQrCodeTask loginWithQrCodeTask = loginSession.qrLoginTask;
                            if (loginWithQrCodeTask != null) {
                                loginWithQrCodeTask.cancel();
                            }
                        } catch (Throwable th) {
                            ResultUtils.failure(th);
                        }
                    }
                    composeAction.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}

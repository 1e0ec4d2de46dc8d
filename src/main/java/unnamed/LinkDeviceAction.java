/*
 * The back button of the link-device screen's top bar (LambdaDispatcher kind 22), a reference bound
 * to the screen's link (MatrixClientHolder): it stops the grant under way, if linking has started
 * (which then ends as cancelled, as the cancel button does), and leaves through the given back
 * action.
 */
package unnamed;

import kotlin.Unit;

import org.matrix.rustcomponents.sdk.GrantLoginWithQrCodeTask;

public final class LinkDeviceAction extends FunctionRef implements ComposeAction {
    public final MatrixClientHolder link;
    public final ComposeAction onBack;

    public LinkDeviceAction(MatrixClientHolder link, ComposeAction onBack) {
        super(0, link, MatrixClientHolder.class, "leave", "leave(Lkotlin/jvm/functions/Function0;)V", 0);
        this.link = link;
        this.onBack = onBack;
    }

    @Override
    public Object invoke() {
        GrantLoginWithQrCodeTask task = link.task;
        if (task != null) {
            task.cancel();
        }
        onBack.invoke();
        return Unit.INSTANCE;
    }
}

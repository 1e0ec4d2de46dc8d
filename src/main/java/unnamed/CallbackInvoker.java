/*
 * Forwards a no-argument call to a ConfirmListener: kind 0 confirms and any other kind cancels.
 * callback must be set first.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackInvoker implements ComposeAction {

    public final byte kind;
    public ConfirmListener callback;

    public CallbackInvoker(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                callback.onConfirm();
                break;
            default:
                callback.onCancel();
                break;
        }
        return result;
    }
}

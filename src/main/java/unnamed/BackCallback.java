/*
 * A back press on the call screen (kind 1), from the system (registered on the activity's back
 * dispatcher) or from the page's own back button (PipBridge): a live call goes on in
 * picture-in-picture, anything else leaves (CallActivity.leaveCall).
 */
package unnamed;

import com.raldevex.chatctrl.call.CallActivity;

public final class BackCallback extends CallbackRecord {
    public final CallActivity activity;
    public final byte kind;

    /**
     * The flag is the shrunk constructor's tag, which the callers always pass as false; the call
     * screen's back handling is always on, or a back press would close a live call.
     */
    public BackCallback(CallActivity activity, byte kind, boolean tag) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.leaveCall();
    }
}

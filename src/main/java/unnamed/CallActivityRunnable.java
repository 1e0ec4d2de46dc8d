/*
 * What the call screen does on the main thread when the page says so. Kind 0: the page has loaded
 * (content_loaded), so the call is live: the screen shows it, and leaving now goes to
 * picture-in-picture (the params say so from here on). Kind 1: the page closed the widget
 * (io.element.close, after a hang-up or when the call ends), so the call is released and the
 * screen goes.
 */
package unnamed;

import com.raldevex.chatctrl.call.CallActivity;

public final class CallActivityRunnable implements Runnable {
    public CallActivity activity;
    public final byte kind;

    public CallActivityRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        CallActivity callActivity = this.activity;
        if (this.kind == 0) {
            if (callActivity.callEnded) {
                return;
            }
            callActivity.inCall = true;
            callActivity.setCallState(CallActive.INSTANCE);
            try {
                callActivity.setPictureInPictureParams(callActivity.buildPipParams());
            } catch (Throwable th) {
                ResultUtils.failure(th);
            }
            return;
        }
        callActivity.releaseResources();
        callActivity.finishAndRemoveTask();
    }
}

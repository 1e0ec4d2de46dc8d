/*
 * The call screen's button actions, picked by kind; activity is set before the action is given to
 * its button. Kind 0 closes the error page: the call ends (there is none live by then) and the
 * screen goes. Kind 2 declines the ringing call from the screen, as the notification's Decline
 * does (the same broadcast to CallActionReceiver), and closes the screen. Kind 4, the error page's
 * primary action, tries again: the screen takes its launching intent anew, as when it opened.
 */
package unnamed;

import android.content.Intent;

import com.raldevex.chatctrl.call.CallActionReceiver;
import com.raldevex.chatctrl.call.CallActivity;

import kotlin.Unit;

public final class ActivityClick implements ComposeAction<Unit> {
    public CallActivity activity;
    public final byte kind;

    public ActivityClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        CallActivity callActivity = this.activity;
        switch (this.kind) {
            case 0:
                callActivity.endCall();
                break;
            case 2:
                callActivity.sendBroadcast(new Intent(callActivity, CallActionReceiver.class)
                        .setAction(CallActionReceiver.ACTION_DECLINE));
                callActivity.finishAndRemoveTask();
                break;
            default:
                callActivity.handleIntent(callActivity.getIntent());
                break;
        }
        return Unit.INSTANCE;
    }
}

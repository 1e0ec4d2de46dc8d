/*
 * The ringing screen's Answer action (kind 15); activity and caller are set before it is given to
 * the button. The ring ends here (the registry moves the call from ringing to answered, and its
 * notification goes), and the screen takes the answer as the notification's Answer would give it:
 * the call's room and media, in answer mode.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Intent;

import com.raldevex.chatctrl.call.CallActionReceiver;
import com.raldevex.chatctrl.call.CallActivity;

import kotlin.Unit;

public final class AnswerClick implements ComposeAction<Unit> {
    public CallActivity activity;
    public IncomingCall caller;
    public final byte kind;

    public AnswerClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        CallActivity callActivity = this.activity;
        IncomingCall call = this.caller;
        CallManager.INSTANCE.incomingCall.set(call);
        CallManager.INSTANCE.ringingCall.set(null);
        NotificationManager notifications = callActivity.getSystemService(NotificationManager.class);
        if (notifications != null) {
            notifications.cancel(CallActionReceiver.INCOMING_NOTIFICATION_ID);
        }
        callActivity.handleIntent(new Intent(callActivity, CallActivity.class).putExtra("call_mode", "answer")
                .putExtra("call_room_id", call.roomId).putExtra("call_audio_only", call.isAudio));
        return Unit.INSTANCE;
    }
}

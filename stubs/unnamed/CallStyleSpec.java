/*
 * Stand-in for androidx.core's NotificationCompat.CallStyle (served only by Google's repository):
 * the call style of a notification, of kind 1 (an incoming call, with decline and answer actions),
 * 2 (an ongoing call, with hang-up) or 3 (a call being screened, with hang-up and answer), for the
 * person calling, video or not. toStyle gives the platform's CallStyle.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class CallStyleSpec {
    public final int callType;
    public final CallPerson person;
    public final PendingIntent hangUpIntent;
    public final PendingIntent declineIntent;
    public final PendingIntent answerIntent;
    public boolean isVideo;

    public CallStyleSpec(int callType, CallPerson person, PendingIntent hangUpIntent, PendingIntent declineIntent,
            PendingIntent answerIntent) {
        this.callType = callType;
        this.person = person;
        this.hangUpIntent = hangUpIntent;
        this.declineIntent = declineIntent;
        this.answerIntent = answerIntent;
    }

    public Notification.CallStyle toStyle(Context context) {
        Notification.CallStyle style;
        if (callType == 1) {
            style = Notification.CallStyle.forIncomingCall(person.toPerson(context), declineIntent, answerIntent);
        } else if (callType == 2) {
            style = Notification.CallStyle.forOngoingCall(person.toPerson(context), hangUpIntent);
        } else {
            style = Notification.CallStyle.forScreeningCall(person.toPerson(context), hangUpIntent, answerIntent);
        }
        return style.setIsVideo(isVideo);
    }
}

/*
 * Ends a ring on the main thread once it is over away from this device: the call was answered on
 * another of the user's devices (kind 1), it ended before anyone answered (kind 2), nobody
 * answered in time (kind 3), or the user declined it on another device (kind 4). A ring that is
 * still the registry's ringing call is taken out, its notification removed, and an open call screen
 * told (CallEventBus); a ring that already ended is left alone. Run as a coroutine block (the
 * scope and continuation are not needed: the work does not suspend).
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CallStateCoroutine implements Function2<Object, Object, Object> {
    public final Context context;
    public final IncomingCall request;
    public final int kind;

    public CallStateCoroutine(Context context, IncomingCall request, Continuation<?> completion, int kind) {
        this.context = context;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        IncomingCall ringing = CallManager.INSTANCE.ringingCall.state.getValue();
        if (ringing == null || !ringing.eventId.equals(this.request.eventId)) {
            return Unit.INSTANCE;
        }
        CallManager.INSTANCE.ringingCall.set(null);
        NotificationManager notifications = this.context.getSystemService(NotificationManager.class);
        if (notifications != null) {
            notifications.cancel(51729);
        }
        CallEventBus.events.tryEmit(this.request);
        return Unit.INSTANCE;
    }
}

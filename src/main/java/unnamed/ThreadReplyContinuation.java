/*
 * The click handler of the message sheet's reply_in_thread item: it closes the sheet and opens
 * the thread that the message roots, handing its event id to onOpenThread (the room screen's
 * thread navigation).
 */
package unnamed;

import kotlin.Unit;

public final class ThreadReplyContinuation implements wx0 {
    public final byte kind;
    public yx0 onOpenThread;
    public Message message;
    public gy1 sheetState;

    public ThreadReplyContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        sheetState.setValue(null);
        onOpenThread.invoke(message.eventId);
        return Unit.INSTANCE;
    }
}

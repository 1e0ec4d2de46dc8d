/*
 * The click handler of the message sheet's pin and unpin item: through the presenter's timeline
 * it unpins the message when it is pinned and pins it otherwise (TypingNoticeCoroutine's pin
 * kind), then closes the sheet. The room's pinned list comes back through the room info.
 */
package unnamed;

import kotlin.Unit;

public final class PinContinuation implements wx0 {
    public final byte kind;
    public TimelinePresenter presenter;
    public Message message;
    public boolean pinned;
    public gy1 sheetState;

    public PinContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        presenter.fetchMore(new TypingNoticeCoroutine(!pinned, message.eventId, (byte) 2));
        sheetState.setValue(null);
        return Unit.INSTANCE;
    }
}

/*
 * The click handler of three items of a message's action sheet, chosen by kind: 0 ends the poll
 * that the message started, 1 sends a failed message again and 2 cancels its send. Each hands its
 * work to the presenter's timeline and closes the sheet by clearing sheetState, the state that
 * holds the message the sheet is open for. The caller sets the public fields before the handler
 * is published.
 */
package unnamed;

import kotlin.Unit;

public final class SimpleActionContinuation implements wx0 {
    public final byte kind;
    public TimelinePresenter presenter;
    public Message message;
    public gy1 sheetState;

    public SimpleActionContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The poll is ended by the event that started it, with the localized end text
                // that PollEndCoroutine's kind 0 supplies.
                presenter.fetchMore(new PollEndCoroutine(message.eventId, null, (byte) 0));
                break;
            case 1:
                // TimelineSendTask aborts with variant 0 and resends with any other.
                presenter.fetchMore(new TimelineSendTask(presenter, message, (byte) 1));
                break;
            default:
                presenter.fetchMore(new TimelineSendTask(presenter, message, (byte) 0));
                break;
        }
        sheetState.setValue(null);
        return Unit.INSTANCE;
    }
}

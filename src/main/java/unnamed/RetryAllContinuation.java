/*
 * The click handler of the message sheet's retry_all_failed item: every message of the timeline
 * whose send failed is sent again through the presenter's timeline (TimelineSendTask's resend),
 * and the sheet closes.
 */
package unnamed;

import kotlin.Unit;

public final class RetryAllContinuation implements wx0 {
    public final byte kind;
    public TimelinePresenter presenter;
    public gy1 sheetState;

    public RetryAllContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TimelinePresenter presenter = this.presenter;
        for (KeyedItem item : presenter.itemsFlow.getValue()) {
            if (item instanceof Message && ((Message) item).sendStatus == SendStatus.FAILED) {
                presenter.fetchMore(new TimelineSendTask(presenter, (Message) item, (byte) 1));
            }
        }
        sheetState.setValue(null);
        return Unit.INSTANCE;
    }
}

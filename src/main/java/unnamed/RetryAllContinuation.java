/*
 * The click handler of the message sheet's retry_all_failed item: every message of the timeline
 * whose send failed is sent again (RoomInfoUpdateTask kind 22, on the presenter's scope), and the
 * sheet closes.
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
        CoroutineLauncher.launch(presenter.getScope(), null, null, new RoomInfoUpdateTask(presenter, (byte) 22), 3);
        sheetState.setValue(null);
        return Unit.INSTANCE;
    }
}

/*
 * The load-more action of a room's media and files page (ChatDetailsComposable): kind 0 for the
 * media grid, kind 1 for the file list; both ask the room's timeline (target) for an older page,
 * which the presenter skips while a page is on its way or once the start was reached.
 */
package unnamed;

import kotlin.Unit;

public final class LoadMoreLambda implements ComposeAction<Object> {
    public final byte kind;
    public TimelinePresenter target;

    public LoadMoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        target.paginateBackwards();
        return Unit.INSTANCE;
    }
}

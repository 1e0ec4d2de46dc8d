/*
 * The fill effect of a room's media and files page (ChatDetailsComposable), run again whenever the
 * tab, the number of entries shown, paginating or startReached changes: while the shown tab has
 * nothing yet, the timeline has no page on its way and its start was not reached, it asks the
 * room's timeline (presenter) for an older page. So the page goes on reading back until it has an
 * entry to show or the whole room was read (then it shows its empty state); further pages come
 * from the list's own load-more as it is scrolled.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DefaultInitialiseCallback extends SuspendLambda implements SuspendFunction2 {
    public final List visibleList;
    public final TimelinePresenter presenter;
    public final CollectedState startReached;
    public final CollectedState paginating;

    public DefaultInitialiseCallback(List visibleList, TimelinePresenter presenter, CollectedState startReached, CollectedState paginating,
            Continuation completion) {
        super(2, completion);
        this.visibleList = visibleList;
        this.presenter = presenter;
        this.startReached = startReached;
        this.paginating = paginating;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DefaultInitialiseCallback(visibleList, presenter, startReached, paginating, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DefaultInitialiseCallback) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (visibleList.isEmpty() && !(Boolean) paginating.getValue() && !(Boolean) startReached.getValue()) {
            presenter.paginateBackwards();
        }
        return Unit.INSTANCE;
    }
}

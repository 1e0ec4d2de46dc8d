/*
 * Scrolls a chat's message list to the message at index (found by its id) and then marks that
 * message (focused takes its id), so the screen can point it out. invoke makes a fresh copy
 * through create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScrollToIndexTask extends SuspendFunction implements SuspendFunction2 {
    public final ListState listState;
    public final int index;
    public final String id;
    public final MutableCell focused;

    public ScrollToIndexTask(ListState listState, int index, String id, MutableCell focused, Continuation continuation) {
        super(2, continuation);
        this.listState = listState;
        this.index = index;
        this.id = id;
        this.focused = focused;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollToIndexTask(listState, index, id, focused, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToIndexTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The stand-in list scrolls at once (see LazyListScrollState), so nothing waits here.
        ((LazyListScrollState) listState).scrollToItem(index);
        focused.setValue(id);
        return Unit.INSTANCE;
    }
}

/*
 * The paging effect of the gallery's list (kind 0, MessageListUi.ChatMessageList) and grid (kind 1,
 * AnimatedMessageList), launched again whenever the end-reached flag or the number of messages
 * changes: when more can be loaded (showLoadMore) and the end of the list is reached (state), it
 * asks for older messages (onLoadMore). Both kinds run the same body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MessageListCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final boolean showLoadMore;
    public final ComposeAction onLoadMore;
    public final StateValue state;
    public final byte kind;

    public MessageListCoroutine(boolean showLoadMore, ComposeAction onLoadMore, StateValue state, Continuation completion, byte kind) {
        super(2, completion);
        this.showLoadMore = showLoadMore;
        this.onLoadMore = onLoadMore;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MessageListCoroutine(showLoadMore, onLoadMore, state, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageListCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StdlibUtils.throwOnFailure(result);
        if (showLoadMore && (Boolean) state.getValue()) {
            onLoadMore.invoke();
        }
        return Unit.INSTANCE;
    }
}

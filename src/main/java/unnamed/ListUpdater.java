/*
 * The restart blocks of the gallery's list (kind 1, MessageListUi.ChatMessageList) and grid (kind
 * 2, AnimatedMessageList): each composes its list again with the arguments it was last given.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListUpdater implements Function2<Object, Object, Object> {
    public final byte kind;
    public List messages;
    public LazyListScrollState listState;
    public boolean showLoadMore;
    public ComposeAction onLoadMore;
    public UnaryFunction content;

    public ListUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 1) {
            MessageListUi.ChatMessageList(messages, (Counter) listState, showLoadMore, onLoadMore, content, (Composer2) composer, ChangedFlags.update(1));
        } else {
            MessageListUi.AnimatedMessageList(messages, (ContinuationHandler) listState, showLoadMore, onLoadMore, content, (Composer2) composer,
                    ChangedFlags.update(1));
        }
        return Unit.INSTANCE;
    }
}

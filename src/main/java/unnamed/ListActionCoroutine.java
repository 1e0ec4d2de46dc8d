/*
 * The items of the gallery's list (kind 0, MessageListUi.ChatMessageList) and grid (kind 1,
 * AnimatedMessageList), declared on the lazy layout's scope: each month's header (MonthHeader) as
 * a section header over the whole width, each message (MessageEntry) under its own key, as a file
 * row in the list or a media tile in the grid (ConditionalRenderer of the same kind), both handing
 * the message to content when tapped, and, while older messages can still be loaded
 * (showLoadMore), a loading indicator at the end.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ListActionCoroutine implements UnaryFunction {
    public final byte kind;
    public List messages;
    public boolean showLoadMore;
    public UnaryFunction content;

    public ListActionCoroutine(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope items = (LazyListScope) scope;
        UnaryFunction onMessageClick = content;
        for (Object item : messages) {
            if (item instanceof MonthHeader) {
                MonthHeader header = (MonthHeader) item;
                items.item(header.key, "header", (Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
                    MessageListUi.TextLabel(header.label, (Composer2) composer, 0);
                    return Unit.INSTANCE;
                });
            } else {
                MessageEntry entry = (MessageEntry) item;
                ObjectBox message = new ObjectBox();
                message.value = entry.message;
                ConditionalRenderer content = new ConditionalRenderer(kind);
                content.state = message;
                content.modifierSource = onMessageClick;
                items.item(entry.key, "message", content);
            }
        }
        if (showLoadMore) {
            items.item("loading", "loading", (Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
                MessageListUi.LoadingIndicator(0, (Composer2) composer);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}

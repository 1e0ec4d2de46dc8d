/*
 * The gallery's lists under the names a room's media and files page (ChatDetailsComposable kind 1)
 * calls them by; each forwards to MessageListUi: group is groupByMonth, mediaGrid the media grid
 * (AnimatedMessageList) and fileList the file list (ChatMessageList).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MediaGallery {
    private MediaGallery() {
    }

    public static List group(ArrayList messages) {
        return MessageListUi.groupByMonth(messages);
    }

    public static void mediaGrid(List items, LazyGridScrollState state, boolean canLoadMore, ComposeAction onLoadMore, Function1 onItemClick,
            Composer2 composer, int changed) {
        MessageListUi.AnimatedMessageList(items, (ContinuationHandler) state, canLoadMore, onLoadMore, (UnaryFunction) onItemClick, composer, changed);
    }

    public static void fileList(List items, LazyListScrollState state, boolean canLoadMore, ComposeAction onLoadMore, Function1 onItemClick,
            Composer2 composer, int changed) {
        MessageListUi.ChatMessageList(items, (Counter) state, canLoadMore, onLoadMore, (UnaryFunction) onItemClick, composer, changed);
    }
}

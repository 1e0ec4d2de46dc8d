/*
 * Part of the Compose stand-in: the lazy layouts (LazyColumn, LazyRow, LazyVerticalGrid). The
 * content lambda declares its items on a LazyItems, which keeps them in order; the layout then
 * records its node and composes every item inside it, each in a group keyed by the item's key (or,
 * without one, by its index), so an item's remembered values follow its key; each item's content
 * gets LazyItemScopeInstance.INSTANCE as its LazyItemScope. Nothing is measured, so no item is
 * left out for being off screen; the list's state learns how many items there are, which is what
 * its layout info reports.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

final class LazyItems implements ListBuilder {
    /** One declared item: its key (never null) and its content, with its index when it has one. */
    private static final class Item {
        final Object key;
        final Object content;
        final int index;

        Item(Object key, Object content, int index) {
            this.key = key;
            this.content = content;
            this.index = index;
        }
    }

    /** The key of an item declared without one: its position, as Compose's default key is. */
    private static final class DefaultKey {
        private final int position;

        DefaultKey(int position) {
            this.position = position;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultKey && ((DefaultKey) other).position == position;
        }

        @Override
        public int hashCode() {
            return position;
        }
    }

    private final ArrayList<Item> items = new ArrayList<>();

    @Override
    public void item(Object key, Object contentType, Object content) {
        items.add(new Item(key != null ? key : new DefaultKey(items.size()), content, -1));
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            Object itemKey = key != null ? key.invoke(i) : null;
            items.add(new Item(itemKey != null ? itemKey : new DefaultKey(items.size()), itemContent, i));
        }
    }

    /**
     * A lazy layout of kind with modifier, whose items content declares; state, when given, is
     * told how many items were composed.
     */
    static void layout(String kind, Orientation orientation, Modifier modifier, LazyListScrollState state, Function1 content,
            Composer composer) {
        LazyItems declared = new LazyItems();
        content.invoke(declared);
        Components.open(composer, kind, modifier);
        for (Item item : declared.items) {
            composer.startReusableGroup(item.key);
            if (item.index < 0) {
                ((Function3) item.content).invoke(LazyItemScopeInstance.INSTANCE, composer, 0);
            } else {
                ((Function4) item.content).invoke(LazyItemScopeInstance.INSTANCE, item.index, composer, 0);
            }
            composer.end(false);
        }
        composer.endNode();
        if (state != null) {
            state.itemsComposed(declared.items.size(), orientation);
        }
    }

    /** The list state a lazy list was given, or, left out, one remembered at its place. */
    static LazyListScrollState state(LazyListScrollState given, int defaults, int index, Composer composer) {
        return (defaults & (1 << index)) != 0 || given == null ? ListScrollStates.rememberState(composer) : given;
    }
}

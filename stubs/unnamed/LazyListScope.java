/*
 * Stand-in for Compose foundation's LazyListScope: what a LazyColumn's or LazyRow's content lambda
 * fills with the list's items, each a key and the composable content of that row. The stand-in
 * composes every item (nothing scrolls out of sight), inline and in order, each in a group keyed by
 * its item's key so that an item keeps its remembered state when items before it come or go; see
 * composeItems, which the lazy list composables run. The screens also call the type ListBuilder,
 * which extends this; a list's scope is made as one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public class LazyListScope {
    /** One item: its key (null lets its place in the list stand for it) and its content. */
    public static final class Item {
        public final Object key;
        public final Function3 content;

        Item(Object key, Function3 content) {
            this.key = key;
            this.content = content;
        }
    }

    public final List<Item> items = new ArrayList<>();

    LazyListScope() {
    }

    /** item(key, contentType, content) with its defaults mask: bit 0 leaves the key null. */
    public static void item(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.items.add(new Item((defaults & 1) != 0 ? null : key, content));
    }

    /** Composes every item inline, each in a group keyed by its key or its place. */
    public final void composeItems(Composer composer) {
        for (int index = 0; index < items.size(); index++) {
            Item item = items.get(index);
            composer.startReusableGroup(item.key != null ? item.key : index);
            item.content.invoke(LazyItemScopeInstance.INSTANCE, composer, 0);
            composer.end(false);
        }
    }
}

/*
 * Stand-in for Compose foundation's LazyListScope: what a LazyColumn's or LazyRow's content lambda
 * is given to declare its items. item adds one item and items adds count of them; a key, when
 * there is one, keeps an item's remembered state with it when items before it come or go. The
 * stand-in composes every item inline and in order (see LazyItems), so an item's content runs
 * whether it would be on screen or not; each item's content gets LazyItemScopeInstance.INSTANCE,
 * its LazyItemScope. The screens also call the type ListBuilder, which extends this; a list's
 * scope is made as one. The static item is the default-arguments form the screens call: bit 0 of
 * defaults leaves key out, bit 1 contentType.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LazyListScope {
    /**
     * One item; content is a composable lambda taking the item's LazyItemScope (a Function3).
     * contentType only lets a real list reuse like items, so it is not kept.
     */
    void item(Object key, Object contentType, Object content);

    /**
     * count items; key and contentType take an index; itemContent takes the LazyItemScope and the
     * index (a Function4).
     */
    void items(int count, Function1 key, Function1 contentType, Object itemContent);

    static void item(LazyListScope scope, Object key, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }
}

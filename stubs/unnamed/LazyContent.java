/*
 * Stand-in for Compose foundation: the item content factory of a lazy layout, as its item content
 * and its measure pass (LambdaDispatcher kinds 19 and 20) read it: itemsProvider gives the current
 * item provider (a Measurer), and holder is the saveable state holder each item's content is
 * composed under (see FloatArrayHolder.item).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyContent {
    public Function0 itemsProvider;
    public Object holder;
}

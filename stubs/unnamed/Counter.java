/*
 * Stand-in for Compose foundation: the name of LazyListState most screens use, with the
 * suspending scroll calls in the forms their callers were compiled to (an explicit continuation,
 * and the static default-arguments bridge of scrollToItem). The scroll jumps at once, so none of
 * them suspends. getFirst and getSecond are what the state's saver keeps. See LazyListScrollState.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class Counter extends LazyListScrollState {
    Counter() {
    }

    /** scrollToItem(index). */
    public final Object update(int index, Continuation continuation) {
        scrollToItem(index);
        return kotlin.Unit.INSTANCE;
    }

    /** scrollToItem(state, index) with the scroll offset left at its default, 0. */
    public static Object scrollToItem(Counter state, int index, Continuation continuation) {
        return state.update(index, continuation);
    }

    public final int getFirst() {
        return getFirstVisibleIndex();
    }

    public final int getSecond() {
        return getFirstVisibleOffset();
    }
}

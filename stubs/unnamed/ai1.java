/*
 * Stand-in for Compose foundation: the renamed name of LazyListState, and the last of its line of
 * names (LazyListScrollState, Counter, ai1), so every state the stand-in remembers is one of these
 * and fits each name. f is animateScrollToItem, which jumps at once as every animation here does.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ai1 extends Counter {
    ai1() {
    }

    public Object f(int index, Continuation continuation) {
        return update(index, continuation);
    }
}

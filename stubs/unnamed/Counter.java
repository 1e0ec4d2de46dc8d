/*
 * Stand-in for Compose foundation: the name of LazyListState most screens use, with the
 * suspending scroll calls in the forms their callers were compiled to (an explicit continuation,
 * and the static default-arguments bridge of scrollToItem). The scroll jumps at once, so none of
 * them suspends. getFirst and getSecond are what the state's saver keeps. See LazyListScrollState.
 * The snapshot observer's manager for several scopes shares the name (kind 3, see record).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    /*
     * The snapshot observer's manager for several scopes, which shares this name (kind 3): the
     * values recorded per scope (observerMap), the scopes whose changes wait (pending), the derived
     * states read (scaleSource) and the handle of its apply observer (job).
     */
    public byte kind;
    public Map observerMap;
    public ArrayList pending;
    public AnimatorScaleSource scaleSource;
    public JobRef job;

    public Counter(byte kind) {
        this.kind = kind;
    }

    /** Records that scope read value. */
    public final void record(Owner scope, Object value) {
        ((List) this.observerMap.computeIfAbsent(scope, key -> new ArrayList())).add(value);
    }

    /** Ends a pass of recording: the scopes whose changes waited are handled by now. */
    public final void finish() {
        this.pending.clear();
    }

    /** How many items the list holds, as its last layout found. */
    public final int count() {
        return getLayoutInfo().totalItemsCount;
    }
}

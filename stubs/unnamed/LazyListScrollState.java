/*
 * Stand-in for Compose foundation's LazyListState, the scroll position of a LazyColumn or LazyRow:
 * the first visible item's index and its scroll offset, held in snapshot states so whatever reads
 * them recomposes when they move. The stand-in composes every item in place and measures none, so
 * the list shows from the first visible item to its last: scrolling to an item makes it the first
 * visible one at once, with no animation, and the list can scroll forward while an item follows
 * the first visible one. The screens also name it Counter and ai1, which extend it in that order;
 * LazyGridScrollState, the grid's state, works the same way.
 */
package unnamed;

public class LazyListScrollState implements ListState {
    /** Where the list is scrolled to, as the state's saver reads it. */
    public final Position position = new Position();
    private final SnapshotState itemCount = new SnapshotState(0);
    private volatile Orientation orientation = Orientation.Vertical;

    /** The first visible item's index and the offset it is scrolled by. */
    public static final class Position {
        public final MutableState<Integer> index = StateFactory.mutableStateOf(0);
        public final MutableState<Integer> offset = StateFactory.mutableStateOf(0);

        void moveTo(int firstIndex, int firstOffset) {
            ((SnapshotState) (Object) index).setValue(firstIndex);
            ((SnapshotState) (Object) offset).setValue(firstOffset);
        }
    }

    LazyListScrollState() {
    }

    public final int getFirstVisibleIndex() {
        return position.index.getValue();
    }

    public final int getFirstVisibleOffset() {
        return position.offset.getValue();
    }

    /** Whether an item follows the first visible one, so the list could move on to it. */
    public final boolean canScrollForward() {
        return getFirstVisibleIndex() < (Integer) itemCount.getValue() - 1;
    }

    /** What the last layout of the list looked like. */
    public final LazyListLayoutInfo getLayoutInfo() {
        return new LazyListLayoutInfo(orientation, (Integer) itemCount.getValue());
    }

    /** Makes item index the first visible one, at offset 0, as scrollToItem does. */
    public final void scrollToItem(int index) {
        position.moveTo(Math.max(index, 0), 0);
    }

    /** scrollToItem, as StagingLeftRoutine calls it. */
    public final void scrollToIndex(int index) {
        scrollToItem(index);
    }

    /** The list composed count items along orientation. */
    final void itemsComposed(int count, Orientation axis) {
        orientation = axis;
        itemCount.setValue(count);
    }
}

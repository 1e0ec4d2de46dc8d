/*
 * Stand-in for Compose foundation's LazyListLayoutInfo: what the last layout of a lazy list looked
 * like. Nothing is measured, so the viewport has no size and starts and ends at 0; the list holds
 * totalItemsCount items along orientation.
 */
package unnamed;

public final class LazyListLayoutInfo {
    public final Orientation orientation;
    public final int totalItemsCount;
    public final int viewportStartOffset = 0;
    public final int viewportEndOffset = 0;

    LazyListLayoutInfo(Orientation orientation, int totalItemsCount) {
        this.orientation = orientation;
        this.totalItemsCount = totalItemsCount;
    }

    /** The viewport's IntSize, width in the high half and height in the low half: none. */
    public long getViewportSize() {
        return 0L;
    }
}

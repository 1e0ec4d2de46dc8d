/*
 * Tracks stroke parameters to tell when cached stroke data must be rebuilt. updateStroke compares
 * the incoming end offset, width and dash intervals with the stored ones and packs two keys into
 * cachedKey, returning true if anything changed. updateIfNewer applies a measurement only when its
 * timestamp is newer.
 */
package unnamed;

public final class StrokeState {
    public DrawLayer layer;
    public PathMeasureState pathMeasure;
    public long offset;
    public long endOffset;
    public long strokeWidth;
    public long cachedKey;
    public float[] intervals;

    public final void updateIfNewer(PathMeasureState measure, long start, long end, float[] values, long timestamp) {
        // For example, with a last timestamp of 100, timestamps 100 and 90 are ignored while 101
        // applies; Long.MIN_VALUE marks a state that was never set.
        long lastTimestamp = measure.timestamp;
        // Runs when the timestamp moved forward or the state was never updated.
        if ((timestamp - lastTimestamp <= 0L && lastTimestamp != Long.MIN_VALUE ? 0 : 1) != 0) {
            // The timestamp is recorded before update runs.
            measure.timestamp = timestamp;
            measure.update(measure.primary, measure.secondary, start, end, values);
        }
    }

    public final boolean updateStroke(
            long width,
            long endOffset,
            float[] intervals,
            int strokeKey,
            int dashKey) {
        boolean regenerated = false;
        if (!PackedSize.isSame(endOffset, this.endOffset)) {
            this.endOffset = endOffset;
            regenerated = true;
        }
        if (!PackedSize.isSame(width, this.strokeWidth)) {
            this.strokeWidth = width;
            regenerated = true;
        }
        // Any non-null intervals array counts as a change, even if its contents are the same.
        if (intervals != null) {
            this.intervals = intervals;
            regenerated = true;
        }
        // Both keys packed into one long: strokeKey in the high half, dashKey in the low half.
        long key = (long) strokeKey << 32 | dashKey & 0xffffffffL;
        // Masking dashKey stops a negative value from filling the high half: strokeKey 1 and
        // dashKey -1 pack to 0x00000001FFFFFFFF. A changed key returns true at once, after the
        // field updates above have already been stored.
        if (key != cachedKey) {
            cachedKey = key;
            return true;
        }
        return regenerated;
    }
}

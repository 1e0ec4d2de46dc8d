/*
 * Part of the Compose stand-in (Compose foundation, served only by Google's repository): one drag
 * delta queued for a scroll. offset packs the pointer's movement as two floats, x in the high 32
 * bits and y in the low 32 bits; uptime is when it happened; isFinal marks the delta that ends the
 * drag.
 */
package unnamed;

public final class DragDelta {
    public final long offset;
    public final long uptime;
    public final boolean isFinal;

    public DragDelta(long offset, long uptime, boolean isFinal) {
        this.offset = offset;
        this.uptime = uptime;
        this.isFinal = isFinal;
    }

    /**
     * This delta and next, which came after it, as one: the movements add up, the time is next's,
     * and the drag ends if either ends it.
     */
    public DragDelta merge(DragDelta next) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (next.offset >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) next.offset);
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        return new DragDelta(packed, next.uptime, isFinal || next.isFinal);
    }
}

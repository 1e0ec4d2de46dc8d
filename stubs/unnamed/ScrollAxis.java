/*
 * Part of the Compose stand-in (Compose foundation's scrolling logic, served only by Google's
 * repository): the axis a scroll runs along and the direction it takes. Offsets pack two floats, x
 * in the high 32 bits and y in the low 32 bits; the axis reads the one along its orientation and
 * builds offsets that move along it only. A reversed axis scrolls against the pointer, so a drag
 * amount and a scroll amount differ in sign. dispatchDelta hands what a scroll consumed on the axis
 * to the owner's callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollAxis {
    private final Orientation orientation;
    private final boolean reverseDirection;
    private final Function1<Object, Object> onScrolled;

    public ScrollAxis(Orientation orientation, boolean reverseDirection, Function1<Object, Object> onScrolled) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.onScrolled = onScrolled;
    }

    /** The part of offset along this axis. */
    public float toAxisValue(long offset) {
        return Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? offset >> 32 : offset));
    }

    /** An offset of value along this axis and none across it. */
    public long toOffset(float value) {
        long bits = Float.floatToRawIntBits(value) & 0xffffffffL;
        return orientation == Orientation.Horizontal ? bits << 32 : bits;
    }

    /** A pointer's movement on this axis as the scroll amount it asks for. */
    public float adjustDirection(float value) {
        return reverseDirection ? -value : value;
    }

    /** A scroll amount as the drag amount that gives it (the inverse of adjustDirection). */
    public float toDragAmount(float value) {
        return reverseDirection ? -value : value;
    }

    /** Reports consumed, the amount a scroll took up on this axis. */
    public void dispatchDelta(float consumed) {
        onScrolled.invoke(consumed);
    }
}

/*
 * Part of the Compose stand-in: the axis a draggable moves along (its Orientation, and whether its
 * direction is reversed): project takes an Offset's component on the axis, toValue turns a
 * distance along the axis into the draggable's value, negated when the direction is reversed.
 */
package unnamed;

public final class DragAxis {
    public final boolean horizontal;
    public final boolean reverseDirection;

    public DragAxis(boolean horizontal, boolean reverseDirection) {
        this.horizontal = horizontal;
        this.reverseDirection = reverseDirection;
    }

    public float project(long offset) {
        return Float.intBitsToFloat((int) (horizontal ? offset >> 32 : offset & 0xffffffffL));
    }

    public float toValue(float distance) {
        return reverseDirection ? -distance : distance;
    }
}

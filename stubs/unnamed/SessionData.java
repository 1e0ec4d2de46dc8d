/*
 * Stand-in for material3's AnchoredDraggableState, under the name the code gives it: a value that
 * settles at one of its anchors (ValueSource) and is dragged between them. Its offset, the value it
 * settled at (currentValue), the target of a drag under way (dragTarget) and the derived target
 * (targetValue) are snapshot states; ValueProvider derives its values from them, and runRecovery
 * (MultiTaskCoroutine) runs a drag block against its anchors. The stand-in lays nothing out, so
 * nothing builds one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionData {
    public SnapshotState dragTarget;
    public MutableFloatState offset;
    public SnapshotState currentValue;
    public StateValue targetValue;
    /** The state holding the anchors (a ValueSource). */
    public SnapshotState anchors;
    /** The distance past its anchor at which a drag goes to the next one, given the distance between the two. */
    public Function1<Float, Float> positionalThreshold;
    /** The velocity at which a fling goes to the next anchor whatever the distance. */
    public Function0<Float> velocityThreshold;

    public ValueSource anchors() {
        return (ValueSource) anchors.getValue();
    }

    /**
     * Where a value at currentValue dragged to offset at velocity settles: the next anchor in the
     * direction of the drag once the drag has passed the positional threshold or the fling the
     * velocity threshold, otherwise currentValue.
     */
    public Object computeTarget(float offset, float velocity, Object currentValue) {
        ValueSource anchors = anchors();
        float from = anchors.positionOf(currentValue);
        if (from == offset || Float.isNaN(from)) {
            return currentValue;
        }
        boolean upwards = from < offset;
        Object next = anchors.closestAnchor(offset, upwards);
        float fling = velocityThreshold.invoke();
        if (upwards ? velocity >= fling : velocity <= -fling) {
            return next;
        }
        float distance = Math.abs(anchors.positionOf(next) - from);
        float threshold = Math.abs(positionalThreshold.invoke(distance));
        return Math.abs(offset - from) < threshold ? currentValue : next;
    }
}

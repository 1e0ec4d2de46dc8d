/*
 * Stand-in for material3's DraggableAnchors (MapDraggableAnchors), under the name the code gives
 * it: the anchors a SessionData settles at, each value with its position.
 */
package unnamed;

import java.util.Map;

public final class ValueSource {
    public final Map<Object, Float> map;

    public ValueSource(Map<Object, Float> map) {
        this.map = map;
    }

    /** The value's position, NaN when it is no anchor. */
    public float positionOf(Object value) {
        Float position = map.get(value);
        return position != null ? position : Float.NaN;
    }

    /**
     * The anchor nearest to position at or above it (searchUpwards) or at or below it; when none
     * lies that way, any anchor (null when there are none).
     */
    public Object closestAnchor(float position, boolean searchUpwards) {
        Object closest = null;
        float best = 0f;
        for (Map.Entry<Object, Float> anchor : map.entrySet()) {
            float delta = searchUpwards ? anchor.getValue() - position : position - anchor.getValue();
            if (delta < 0) {
                delta = Float.POSITIVE_INFINITY;
            }
            if (closest == null || delta < best) {
                closest = anchor.getKey();
                best = delta;
            }
        }
        return closest;
    }
}

/*
 * Stand-in for the Compose runtime (served only by Google's repository): PointerInputChange: one
 * pointer's current values with its previous time, position and down state.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Holds one pointer's change in final fields that only the constructor sets, with no consume state
 * or method, unlike Compose's PointerInputChange, which can be consumed and reports whether it
 * was.
 */
public final class PathNode {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final byte type;
    public final ArrayList historical;
    public final long scrollDelta;
    public final float weight;
    public final long originalPosition;
    public final long pointerDelta;

    public PathNode(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, byte type, ArrayList historical, long scrollDelta, float weight,
            long originalPosition, long pointerDelta) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.weight = weight;
        this.originalPosition = originalPosition;
        this.pointerDelta = pointerDelta;
    }
}

/*
 * Stand-in for the Compose runtime (served only by Google's repository): one pointer's change in an
 * input event: its id, time, position (local and on screen), whether it is down, its pressure,
 * type, historical points, scroll delta, weight, original position and delta.
 */
package unnamed;

import java.util.ArrayList;

public final class PathPoint {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public boolean down;
    public float pressure;
    public byte type;
    public ArrayList historical;
    public long scrollDelta;
    public float weight;
    public long originalPosition;
    public long pointerDelta;
}

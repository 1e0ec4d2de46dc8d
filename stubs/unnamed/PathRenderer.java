/*
 * Stand-in for the Compose runtime (served only by Google's repository): an input event as the
 * pointer input reads it: its pointer changes (PathPoint).
 */
package unnamed;

import java.util.ArrayList;

public final class PathRenderer {
    public ArrayList changes;
}

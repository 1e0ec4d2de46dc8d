/*
 * Stand-in for Compose graphics: a holder of two steps the icon getters build their paths with. See
 * PathBuilder.
 */
package unnamed;

public final class PathHelpers {
    private PathHelpers() {
    }

    /** A new path builder that starts at (x, y). */
    public static eb2 startAt(float x, float y) {
        return av.d(x, y);
    }

    /** Closes the current subpath, then starts a new one at (x1, y1) with a line to (x2, y2). */
    public static void addSegment(PathBuilder path, float x1, float y1, float x2, float y2) {
        av.x(path, x1, y1, x2, y2);
    }
}

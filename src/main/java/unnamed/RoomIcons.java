/*
 * RoomIcons is an R8-merged holder; this file holds its coroutine part: defaults makes the
 * supervisor job that an app-wide scope starts from.
 */
package unnamed;

public abstract class RoomIcons {
    public static ParentJob defaults() {
        return new ParentJob();
    }
}

/*
 * Creates one shared SelectionColors from a packed color and a copy of it made with 0.4f.
 */
package unnamed;

public abstract class SurfaceDimColors {
    public static final SelectionColors dimColor;

    static {
        long surfaceContainerColor = Async.colorOf(4282550004L);

        dimColor = new SelectionColors(surfaceContainerColor, Helpers.copy(surfaceContainerColor, 0.4f));
    }
}

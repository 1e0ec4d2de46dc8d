/*
 * Declares a layout node contract: attach and detach, root and depth, layout requests, listeners,
 * info and coordinates.
 */
package unnamed;

public interface LayoutHost extends PlacementTarget {
    void attach();

    void detach();

    LayoutHost getRoot();

    int getDepth();

    void requestLayout();

    void addListener(NodeListener listener);

    NodeInfo getInfo();

    Coordinates getCoordinates();
}

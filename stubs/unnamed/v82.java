/*
 * Stand-in for Compose foundation: the renamed name of Orientation, which every Orientation is.
 */
package unnamed;

public interface v82 {
    Orientation Vertical = Orientation.Vertical;
    Orientation Horizontal = Orientation.Horizontal;
}

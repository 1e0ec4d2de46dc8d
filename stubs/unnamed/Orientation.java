/*
 * Stand-in for Compose foundation's Orientation: the axis a list, a scroll or a drag runs along.
 * Its renamed name v82 is an interface it implements.
 */
package unnamed;

public enum Orientation implements v82 {
    Vertical,
    Horizontal
}

/*
 * Stand-in for the Compose runtime (served only by Google's repository): measures the item at an
 * index under packed constraints, in reverse or not, and places it through the given callback.
 */
package unnamed;

public interface ItemMeasurer {
    MeasuredItem measure(int index, long constraints, boolean reverse, Object placement);
}

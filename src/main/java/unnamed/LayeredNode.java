/*
 * A drawn node's layer (its z-index) and the order it was placed in, which SortComparator kind 6
 * orders nodes by: lower layers first, and in one layer the earlier placed first.
 */
package unnamed;

public interface LayeredNode {
    float layer();

    int placeOrder();
}

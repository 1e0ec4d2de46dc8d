/*
 * Stand-in for Compose foundation's lazy layout: the renamed type of the delegate an item's spec
 * (ItemSpec) holds. Nothing in the tree calls a member on it, so it declares none.
 */
package unnamed;

public interface af0 {
}

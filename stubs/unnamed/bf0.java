/*
 * Stand-in for Compose foundation's lazy layout: the renamed base class of an item's spec
 * (ItemSpec). Nothing in the tree calls a member on it, so it declares none.
 */
package unnamed;

public abstract class bf0 {
}

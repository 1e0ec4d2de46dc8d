/*
 * Stand-in for Compose foundation: the name the screens give LazyItemScope. See
 * LazyItemScopeInstance.
 */
package unnamed;

public interface ItemScope {
}

/*
 * The interface NamedState implements. Nothing in the tree calls a member of it, so it declares
 * none.
 */
package unnamed;

public interface StateHost {
}

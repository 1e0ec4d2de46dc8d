/*
 * The state a ProgressHolder holds. Nothing in the tree reads a member of it, so it declares none.
 */
package unnamed;

public interface ProgressState {
}

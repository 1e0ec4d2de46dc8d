/*
 * The entry that a SessionHolder2 holds. Nothing in the tree builds one or reads a member of it, so
 * it declares none.
 */
package unnamed;

public interface StateEntry {
}

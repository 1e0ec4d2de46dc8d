/*
 * The value a k91 node is handed (U0) and gives back. Nothing in the tree reads a member of it, so
 * it declares none.
 */
package unnamed;

public interface sr3 {
}

/*
 * The one object that SharedInstance makes when its class is initialized and shares with every
 * caller. Nothing in the tree reads a member of it (its identity is all it has), so it declares
 * none.
 */
package unnamed;

public final class MutationQueueHolder {
}

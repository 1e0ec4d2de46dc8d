/*
 * Stand-in for Compose UI's Owner (the view that hosts a composition's layout nodes) as a node
 * coordinator's draw reaches it (LambdaDispatcher kind 27): its snapshot observer. requireOwner is
 * the owner of an attached node. The stand-in records its nodes for a reader and hosts them in no
 * view, so no node has an owner, and asking for one fails as it does for a detached node.
 */
package unnamed;

public interface OwnerLookup {
    SnapshotObserverHolder getSnapshotObserver();

    static OwnerLookup requireOwner(TreeNode node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}

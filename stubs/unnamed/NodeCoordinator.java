/*
 * Stand-in for Compose UI's NodeCoordinator: here only its step that tells an attached modifier node
 * to redraw. Nothing is drawn in the stand-in, so the node is marked invalidated, as a detached one
 * is until it is attached.
 */
package unnamed;

public final class NodeCoordinator {
    private NodeCoordinator() {
    }

    public static void invalidate(ModifierNode node) {
        node.invalidated = true;
    }
}

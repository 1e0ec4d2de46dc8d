/*
 * Stand-in for Compose UI's NodeChain: the modifier nodes of one layout node, from head on through
 * next. The stand-in lays nothing out, so its modifiers record what they do on the node itself (see
 * LayoutNode.setModifier) and make no nodes: the chain is its head alone, which holds no kind.
 */
package unnamed;

public final class NodeChain {
    public final ModifierNode head = new ModifierNode();

    NodeChain() {
    }
}

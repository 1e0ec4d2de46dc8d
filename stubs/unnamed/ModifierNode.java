/*
 * Stand-in for Compose UI's Modifier.Node: one node of a layout node's modifier chain (see
 * NodeChain). next links the chain from head to tail; childMask says which kinds of node this one is
 * (0x8000: it reads composition locals) and aggregateChildMask which kinds this node and those after
 * it hold, so a walk for one kind stops where no more are ahead. node is the node itself, as every
 * delegatable node reaches its own node. A node is attached while its layout node is in the tree;
 * a node told to redraw while detached is marked invalidated and redraws when attached.
 */
package unnamed;

public class ModifierNode {
    public final ModifierNode node = this;
    public ModifierNode next;
    public int childMask;
    public int aggregateChildMask;
    public boolean isAttached;
    public boolean invalidated;

    public ModifierNode() {
    }

    /**
     * Called on every node of the chain when the locals its layout node resolves change; a node
     * that keeps something derived from them overrides it, the others have nothing to redo.
     */
    public void onModifierChanged() {
    }
}

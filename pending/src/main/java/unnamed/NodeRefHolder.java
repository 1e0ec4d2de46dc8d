/*
 * Holds a layout node and its parent; getNode returns this class's own node field.
 */
package unnamed;

public final class NodeRefHolder extends NodeHolder {
    public LayoutNode node;
    public NodeParent parent;

    @Override
    public final LayoutNode getNode() {
        return this.node;
    }

    public NodeRefHolder(LayoutNode layoutNode) {
        super(layoutNode);
        this.node = layoutNode;
    }
}

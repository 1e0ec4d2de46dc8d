/*
 * Node element that returns the holder's existing node instead of building a new one. equals uses
 * identity, while hashCode follows the node's hash. update only casts the node and changes
 * nothing.
 */
package unnamed;

public final class StateHolderAdapter extends NodeElement {
    public StateHolder holder;

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final UiNode create() {
        return this.holder.node;
    }

    @Override
    public final void update(UiNode uiNode) {
        StateNode stateNode = (StateNode) uiNode;
    }

    @Override
    public final int hashCode() {
        return this.holder.node.hashCode();
    }
}

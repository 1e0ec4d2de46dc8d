/*
 * Stand-in for Compose UI's ModifierNodeElement under the name the fill element extends: a modifier
 * element that makes the modifier node it stands for (getNode) and brings an existing one up to
 * date (update). The stand-in lays nothing out, so it asks no element for its node (see NodeChain);
 * the element is kept on the LayoutNode as it is.
 */
package unnamed;

public abstract class NodeElement implements Modifier.Element {
    protected NodeElement() {
    }

    public abstract ElementNode getNode();

    public abstract void update(ElementNode node);
}

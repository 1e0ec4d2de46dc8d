/*
 * Stand-in for Compose UI's ModifierNodeElement under the name most elements extend: a modifier
 * element that makes the modifier node it stands for (create) and brings an existing one up to date
 * (update) when an equal-typed element replaces it. The stand-in lays nothing out, so it asks no
 * element for its node (see NodeChain); the element is kept on the LayoutNode as it is. NodeElement
 * is the same under the method names the fill element uses.
 */
package unnamed;

public abstract class ModifierNodeElement implements Modifier.Element {
    protected ModifierNodeElement() {
    }

    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}

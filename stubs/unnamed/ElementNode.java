/*
 * Stand-in for Compose UI: the name a node element (NodeElement) gives the Modifier.Node it makes.
 * See ModifierNode.
 */
package unnamed;

public class ElementNode extends ModifierNode {
    public ElementNode() {
    }
}

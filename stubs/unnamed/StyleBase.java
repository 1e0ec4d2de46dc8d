/*
 * Stand-in for Compose UI's DelegatingNode under the name the screens give it: a modifier node that
 * hands its work to other nodes, child being the first of them (linked on through next).
 */
package unnamed;

public class StyleBase extends ModifierNode {
    public ModifierNode child;

    public StyleBase() {
    }
}

/*
 * Stand-in for Compose UI: a holder of the layout node factory under the name the verify screen
 * and the chat content read it by. See NodeFactory.
 */
package unnamed;

public interface Logic {
    Flow nodeFactory = ComposeUiNode.Constructor;
}

/*
 * Part of the Compose stand-in: a reference to the node a modifier element made, kept so that
 * callbacks built before the node was attached can read it later; node is null until then and
 * after it is detached.
 */
package unnamed;

public class NodeHolder {
    public ComposeNode node;
}

/*
 * Stand-in for Compose foundation's BringIntoViewResponderNode, the node that brings a child's
 * bounds into view (SaveFileAction kind 0 starts its two requests; CallbackReference kind 0 is its
 * localRect as a function reference). localRect gives the child's bounds in the node's own
 * coordinates; the stand-in lays nothing out, so there are no coordinates to give and it refuses.
 */
package unnamed;

public final class Receiver2 {
    private Receiver2() {
    }

    public static Object localRect(Receiver2 node, Source child, Sink bounds) {
        throw new UnsupportedOperationException("the Compose stand-in lays nothing out, so a node has no bounds to bring into view");
    }
}

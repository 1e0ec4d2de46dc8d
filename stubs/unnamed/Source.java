/*
 * Stand-in for Compose UI's node coordinator as its draw block reaches it (LambdaDispatcher kind
 * 27): the layout node it belongs to, the canvas and layer of the last draw, and whether a draw is
 * pending (a detached node, or one whose observed reads changed, draws again when it can).
 * drawObserver is what the owner's snapshot observer calls with a coordinator whose draw read a
 * state that was then written: it marks the draw pending.
 */
package unnamed;

public final class Source {
    public static final ReadCallback drawObserver = scope -> {
        ((Source) scope).drawPending = true;
        return kotlin.Unit.INSTANCE;
    };

    public TreeNode layoutNode;
    public DrawCanvas drawCanvas;
    public DrawLayer drawLayer;
    public boolean drawPending;
}

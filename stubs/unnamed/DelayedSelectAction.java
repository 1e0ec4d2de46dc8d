/*
 * Part of the CameraX stand-in: runnables that the shrunk code posts to an executor, one class with
 * a kind byte: kind 23 starts a camera preview (block, a PreviewRequest) on the main thread through
 * its adapter (context).
 */
package unnamed;

public final class DelayedSelectAction implements Runnable {
    public final byte kind;
    public Object context;
    public Object block;

    public DelayedSelectAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 23:
                ((DelegatingAdapter) this.context).startPreview((PreviewRequest) this.block);
                return;
            default:
                Failures.noWhenBranchMatched();
        }
    }
}

/*
 * The page's picture-in-picture orientation, handed to the main thread: kind 0 for portrait, 1 for
 * landscape, given to the bridge's controller as "portrait or not".
 */
package unnamed;

public final class OrientationTask implements Runnable {
    public PipBridge bridge;
    public final byte kind;

    public OrientationTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.bridge.controller.invoke(this.kind == 0);
    }
}

/*
 * Stand-in for the Compose runtime (served only by Google's repository): the handle of a registered
 * apply observer (kind 11: handler); dispose takes the observer off the snapshot registry. For
 * CameraX's image analysis (also served only there) kind 5 is the wrapper of the app's analyzer
 * (target) that the analysis runs each frame through.
 */
package unnamed;

import java.util.ArrayList;

public final class JobRef {
    public final byte kind;
    public Handler2 handler;

    public JobRef(byte kind) {
        this.kind = kind;
    }

    public void dispose() {
        synchronized (SnapshotRegistry.lock) {
            ArrayList observers = new ArrayList(SnapshotRegistry.applyObservers);
            observers.remove(this.handler);
            SnapshotRegistry.applyObservers = observers;
        }
    }

    /** Kind 5, CameraX's analyzer wrapper: the app's analyzer that each frame is read for. */
    public BarcodeAnalyzer target;
}

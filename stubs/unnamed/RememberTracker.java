/*
 * Stand-in for the Compose runtime's remember manager as the removal of a group reaches it
 * (LambdaDispatcher kind 15): it collects, in the order the slots are visited, the node callbacks
 * (nodeCallbacks) and the remembered observers (forget) of the removed groups, to be told once
 * the removal is applied.
 */
package unnamed;

import java.util.ArrayList;

public class RememberTracker {
    public final Recorded nodeCallbacks = new Recorded();
    final ArrayList<ObserverHolder> forgotten = new ArrayList<>();

    public void forget(ObserverHolder holder) {
        forgotten.add(holder);
    }

    /** The node callbacks met so far. */
    public static final class Recorded {
        final ArrayList<NodeCallback> callbacks = new ArrayList<>();

        public void record(NodeCallback callback) {
            callbacks.add(callback);
        }
    }
}

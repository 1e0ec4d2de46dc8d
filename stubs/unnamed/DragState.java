/*
 * Part of the Compose stand-in: a drag in progress on a draggable node: the steps the pointer
 * input has handed on and that the drag loop has not taken yet (samples, oldest first), and the
 * velocity tracker each taken step is fed to, for the fling that ends the drag. latestSample takes
 * the oldest waiting step off, or gives null when none waits.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class DragState {
    public final Queue<PointerSample> samples = new ConcurrentLinkedQueue<>();
    public final VelocityPair tracker = new VelocityPair();

    public static PointerSample latestSample(Queue<PointerSample> samples) {
        return samples.poll();
    }
}

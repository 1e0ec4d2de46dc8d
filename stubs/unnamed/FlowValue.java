/*
 * Stand-in for Guava's ListenableFuture as CameraX hands it around: a result that may come later.
 */
package unnamed;

public interface FlowValue {
}

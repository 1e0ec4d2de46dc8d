/*
 * Stand-in for the Compose runtime: the holder a remembered observer is kept in within a slot; when
 * its group is removed (LambdaDispatcher kind 15) the slot is emptied and the holder is forgotten
 * through the remember tracker.
 */
package unnamed;

public interface ObserverHolder {
}

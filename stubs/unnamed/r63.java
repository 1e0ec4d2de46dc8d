/*
 * Stand-in for the Compose runtime: the renamed name of StateRecord, one value of a snapshot state
 * object as one snapshot sees it (what a StateHolder, the renamed StateObject, holds and merges).
 */
package unnamed;

public abstract class r63 {
}

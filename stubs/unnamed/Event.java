/*
 * Stand-in for Compose UI (served only by Google's repository): an event a Listener is told of.
 */
package unnamed;

public interface Event {
}

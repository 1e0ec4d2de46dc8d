/*
 * Stand-in for the Compose runtime (served only by Google's repository): a snapshot's read
 * observer, told of each state object read.
 */
package unnamed;

public interface ReadObserver {
    void onRead(Object state);
}

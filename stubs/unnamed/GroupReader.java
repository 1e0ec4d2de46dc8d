/*
 * Stand-in for the Compose runtime's slot table reader as ReusableContentHost deactivates its group
 * (LambdaDispatcher kind 17): the group the reader is at (current), where that group ends
 * (currentEnd), the group it is inside (parent), and the move past the rest of the group.
 */
package unnamed;

public final class GroupReader {
    public int current;
    public int currentEnd;
    public int parent = -1;

    /** Moves past the rest of the parent group. */
    public void skipToEnd() {
        current = currentEnd;
    }
}

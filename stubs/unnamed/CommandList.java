/*
 * Stand-in for the Compose runtime: one of the names the screens give a SnapshotStateList (the
 * room composer's list of mentioned user ids). It adds nothing; see MutableStringList.
 */
package unnamed;

public class CommandList extends MutableStringList {
    CommandList() {
    }
}

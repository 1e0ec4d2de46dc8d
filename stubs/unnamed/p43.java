/*
 * Stand-in for the Compose runtime: the renamed name of a SnapshotStateList, and the last of its
 * names, so mutableStateListOf makes this class. It adds nothing; see MutableStringList.
 */
package unnamed;

public final class p43 extends CommandList {
    public p43() {
    }
}

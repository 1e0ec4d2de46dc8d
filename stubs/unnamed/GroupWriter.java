/*
 * Stand-in for the Compose runtime's slot table writer, as the removal of a group reaches it
 * (LambdaDispatcher kind 15, through ChannelFactory.clearSlot): a slot of the group being removed
 * is emptied before what it held is forgotten or released.
 */
package unnamed;

public interface GroupWriter {
    /** Empties slot of the current group, which holds expected. */
    void clearSlot(int slot, Object expected);
}

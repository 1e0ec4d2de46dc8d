/*
 * What ChannelFactory.dispatch, the send action of a composer no screen in the tree builds, is
 * given in place of the room composer's RoomController. Nothing in the tree makes one or reads it.
 */
package unnamed;

public interface SyncHolder {
}

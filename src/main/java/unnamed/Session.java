/*
 * The session that ChannelFactory.dispatch, the send action of a composer no screen in the tree
 * builds, sends through. Nothing in the tree makes one or reads it.
 */
package unnamed;

public interface Session {
}

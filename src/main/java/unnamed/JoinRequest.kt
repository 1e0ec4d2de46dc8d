/*
 * A room to join, as RoomInfoUpdateTask kind 20 joins it: its id or alias, and the servers to
 * reach it through when the homeserver does not know it yet.
 */
package unnamed

class JoinRequest(
    @JvmField val roomIdOrAlias: String,
    @JvmField val serverNames: List<String>,
)

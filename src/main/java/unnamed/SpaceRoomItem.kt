/*
 * One room of a space as the spaces screen lists it: its id, the name to show (the display name,
 * or the address or id when the room has none), its topic and picture, how many have joined,
 * whether it is itself a space, whether the user is in it already, and the servers to join it
 * through.
 */
package unnamed

class SpaceRoomItem {
    lateinit var roomId: String
    lateinit var displayName: String
    var topic: String? = null
    var avatarUrl: String? = null
    var numJoinedMembers: ULong = 0u
    var isSpace = false
    var isJoined = false
    var via: List<String> = emptyList()
}

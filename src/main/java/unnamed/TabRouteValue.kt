/*
 * What a room link's dialog shows of the room before the user joins it, from the room's preview:
 * its id, address, name, topic and how many have joined. The dialog's title is the name, or the
 * address (alias) when there is no name.
 */
package unnamed

class TabRouteValue {
    var roomId: String? = null
    @JvmField
    var alias: String? = null
    @JvmField
    var name: String? = null
    var topic: String? = null
    var numJoinedMembers: ULong = 0u

    /** The preview's canonical alias, which the dialog shows as alias. */
    var canonicalAlias: String?
        get() = alias
        set(value) {
            alias = value
        }

    /** How many have joined, as the dialog's Java body reads it (a ULong getter has no Java name). */
    val joinedCount: Long
        get() = numJoinedMembers.toLong()
}

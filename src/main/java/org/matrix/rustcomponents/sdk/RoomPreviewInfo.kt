/*
 * What a preview tells of a room one has not joined: its id, alias, name, topic and number of
 * joined members.
 */
package org.matrix.rustcomponents.sdk

data class RoomPreviewInfo(
    var roomId: String,
    var canonicalAlias: String?,
    var name: String?,
    var topic: String?,
    var numJoinedMembers: ULong,
) {
    companion object
}

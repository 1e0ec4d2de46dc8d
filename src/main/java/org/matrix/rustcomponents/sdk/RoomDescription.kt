/*
 * A room as the public room directory lists it: id, name, topic, alias, avatar and number of
 * joined members. Java reads the member count as getJoinedMembers_s_VKNKU, the name Kotlin gives
 * the getter of an unsigned property.
 */
package org.matrix.rustcomponents.sdk

data class RoomDescription(
    var roomId: String,
    var name: String?,
    var topic: String?,
    var alias: String?,
    var avatarUrl: String?,
    @get:JvmName("getJoinedMembers_s_VKNKU")
    var joinedMembers: ULong,
) {
    companion object
}

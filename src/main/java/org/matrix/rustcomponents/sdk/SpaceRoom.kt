/*
 * A room of a space, as the space's room list shows it: id, canonical alias, display name, topic,
 * avatar, type (a space is a room of type space), joined member count, the user's membership if
 * any, and the servers to join it through.
 */
package org.matrix.rustcomponents.sdk

data class SpaceRoom (
    var `roomId`: kotlin.String,
    var `canonicalAlias`: kotlin.String?,
    var `displayName`: kotlin.String,
    var `topic`: kotlin.String?,
    var `avatarUrl`: kotlin.String?,
    var `roomType`: RoomType,
    var `numJoinedMembers`: kotlin.ULong,
    var `state`: Membership?,
    var `via`: List<kotlin.String>
) {
    companion object
}

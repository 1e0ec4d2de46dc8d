/*
 * One of the members a room is named after when it has no name of its own, with how they show.
 */
package org.matrix.rustcomponents.sdk

data class RoomHero(
    var userId: String,
    var displayName: String?,
    var avatarUrl: String?,
) {
    companion object
}

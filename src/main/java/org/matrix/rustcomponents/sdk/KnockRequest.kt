/*
 * A request to join a room (a knock): the event that made it, who knocks and how they show, the
 * reason they give, when they knocked, and whether the request was already seen.
 */
package org.matrix.rustcomponents.sdk

data class KnockRequest(
    var eventId: String,
    var userId: String,
    var roomId: String,
    var displayName: String?,
    var avatarUrl: String?,
    var reason: String?,
    var timestamp: ULong?,
    var isSeen: Boolean,
) {
    companion object
}

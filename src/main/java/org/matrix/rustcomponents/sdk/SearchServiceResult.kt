/*
 * A message found by a search of a room: the event's id, its sender, the text that matched and
 * when it was sent.
 */
package org.matrix.rustcomponents.sdk

data class SearchServiceResult(
    var eventId: String,
    var senderId: String,
    var body: String,
    var timestamp: ULong,
) {
    companion object
}

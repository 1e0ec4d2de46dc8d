/*
 * A state event of a room: its type and state key, id and sender, when it was sent, and its
 * content as JSON.
 */
package org.matrix.rustcomponents.sdk

import uniffi.ruma_events.StateEventType

data class RoomStateEvent(
    var eventType: StateEventType,
    var stateKey: String,
    var eventId: String,
    var sender: String,
    var timestamp: ULong,
    var contentJson: String,
) {
    companion object
}

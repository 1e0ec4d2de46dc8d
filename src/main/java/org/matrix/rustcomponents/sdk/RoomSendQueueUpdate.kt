/*
 * What happened to an event in a room's send queue, by its transaction id: queued, cancelled,
 * replaced, failed to send (and whether a retry may help), retried, or sent with its event id.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomSendQueueUpdate {
    data class NewLocalEvent(
        val transactionId: String,
    ) : RoomSendQueueUpdate() {
        companion object
    }

    data class CancelledLocalEvent(
        val transactionId: String,
    ) : RoomSendQueueUpdate() {
        companion object
    }

    data class ReplacedLocalEvent(
        val transactionId: String,
    ) : RoomSendQueueUpdate() {
        companion object
    }

    data class SendError(
        val transactionId: String,
        val isRecoverable: Boolean,
    ) : RoomSendQueueUpdate() {
        companion object
    }

    data class RetryEvent(
        val transactionId: String,
    ) : RoomSendQueueUpdate() {
        companion object
    }

    data class SentEvent(
        val transactionId: String,
        val eventId: String,
    ) : RoomSendQueueUpdate() {
        companion object
    }

    companion object
}

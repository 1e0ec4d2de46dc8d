/*
 * The send state of a local echo: not sent yet (with the upload's progress when it carries
 * media), failed (with the reason to show the user and whether the send queue will retry by
 * itself), or sent.
 */
package org.matrix.rustcomponents.sdk

sealed class EventSendState {
    data class NotSentYet(
        val `progress`: MediaUploadProgress?,
    ) : EventSendState() {
        companion object
    }

    data class SendingFailed(
        val `error`: kotlin.String,
        val `isRecoverable`: kotlin.Boolean,
    ) : EventSendState() {
        companion object
    }

    object Sent : EventSendState()

    companion object
}

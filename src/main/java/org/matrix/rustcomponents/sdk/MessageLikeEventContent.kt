/*
 * The content of a message-like event as a notification or an event lookup sees it: for an RTC
 * notification, whether it rings or only notifies, when it expires (in milliseconds) and, when
 * given, whether the call is audio or video.
 */
package org.matrix.rustcomponents.sdk

sealed class MessageLikeEventContent {
    data class RtcNotification(
        val `notificationType`: RtcNotificationType,
        val `expirationTs`: kotlin.ULong,
        val `callIntent`: RtcCallIntent?,
    ) : MessageLikeEventContent() {
        companion object
    }

    companion object
}

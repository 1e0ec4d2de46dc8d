/*
 * The type of a message-like event: the types a room's power levels and event subscriptions name,
 * or any other type by its name.
 */
package uniffi.ruma_events

sealed class MessageLikeEventType {
    object Beacon : MessageLikeEventType()

    object CallAnswer : MessageLikeEventType()

    object CallCandidates : MessageLikeEventType()

    object CallHangup : MessageLikeEventType()

    object CallInvite : MessageLikeEventType()

    object PollEnd : MessageLikeEventType()

    object PollResponse : MessageLikeEventType()

    object PollStart : MessageLikeEventType()

    object Reaction : MessageLikeEventType()

    object RoomEncrypted : MessageLikeEventType()

    object RoomMessage : MessageLikeEventType()

    object RoomRedaction : MessageLikeEventType()

    object RtcDecline : MessageLikeEventType()

    object RtcNotification : MessageLikeEventType()

    object Sticker : MessageLikeEventType()

    data class Custom(
        val value: String,
    ) : MessageLikeEventType() {
        companion object
    }

    companion object
}

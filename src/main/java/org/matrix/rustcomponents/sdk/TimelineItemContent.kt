/*
 * The content of an event timeline item: message-like content, another state event, a profile
 * change, a membership change (whose user, display name, kind of change and reason), a call
 * invite or notification, or an event that could not be parsed, by its type.
 */
package org.matrix.rustcomponents.sdk

sealed class TimelineItemContent : Disposable {
    data class MsgLike(
        val `content`: MsgLikeContent,
    ) : TimelineItemContent() {
        companion object
    }

    data class State(
        val `content`: OtherState,
    ) : TimelineItemContent() {
        companion object
    }

    data class ProfileChange(
        val `displayName`: kotlin.String?,
        val `prevDisplayName`: kotlin.String?,
        val `avatarUrl`: kotlin.String?,
        val `prevAvatarUrl`: kotlin.String?,
    ) : TimelineItemContent() {
        companion object
    }

    data class RoomMembership(
        val `userId`: kotlin.String,
        val `userDisplayName`: kotlin.String?,
        val `change`: MembershipChange?,
        val `reason`: kotlin.String?,
    ) : TimelineItemContent() {
        companion object
    }

    object CallInvite : TimelineItemContent()

    object RtcNotification : TimelineItemContent()

    data class FailedToParseMessageLike(
        val `eventType`: kotlin.String,
    ) : TimelineItemContent() {
        companion object
    }

    data class FailedToParseState(
        val `eventType`: kotlin.String,
    ) : TimelineItemContent() {
        companion object
    }

    override fun destroy() {
        // Only message-like content holds Rust objects.
        when (this) {
            is MsgLike -> Disposable.destroy(this.`content`)
            is State, is ProfileChange, is RoomMembership, is CallInvite, is RtcNotification,
            is FailedToParseMessageLike, is FailedToParseState -> Unit
        }
    }

    companion object
}

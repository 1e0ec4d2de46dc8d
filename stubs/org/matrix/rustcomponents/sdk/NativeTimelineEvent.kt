/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * TimelineEvent, one event of a room as a notification or an event lookup hands it over: its id,
 * sender, timestamp, the thread it belongs to, and its content in the bindings' form.
 */
package org.matrix.rustcomponents.sdk

import org.matrix.rustcomponents.sdk.server.Event

internal class NativeTimelineEvent(val event: Event) {
    val threadRootEventId: String? get() = event.relatedEventId?.takeIf { event.relType == "m.thread" }

    /**
     * The content as TimelineEventContent describes it: state events by their type (a member
     * event with its user and membership), RTC notifications as message-like content. Other
     * message-like content has no form in it, which Rust reports as an error.
     */
    fun content(): TimelineEventContent {
        val c = event.content
        if (event.stateKey != null) {
            return TimelineEventContent.State(when (event.type) {
                "m.policy.rule.room" -> StateEventContent.PolicyRuleRoom
                "m.policy.rule.server" -> StateEventContent.PolicyRuleServer
                "m.policy.rule.user" -> StateEventContent.PolicyRuleUser
                "m.room.avatar" -> StateEventContent.RoomAvatar
                "m.room.canonical_alias" -> StateEventContent.RoomCanonicalAlias
                "m.room.create" -> StateEventContent.RoomCreate
                "m.room.encryption" -> StateEventContent.RoomEncryption
                "m.room.guest_access" -> StateEventContent.RoomGuestAccess
                "m.room.history_visibility" -> StateEventContent.RoomHistoryVisibility
                "m.room.join_rules" -> StateEventContent.RoomJoinRules
                "m.room.member" -> StateEventContent.RoomMemberContent(event.stateKey, when (val m = c.optString("membership")) {
                    "ban" -> MembershipState.Ban
                    "invite" -> MembershipState.Invite
                    "join" -> MembershipState.Join
                    "knock" -> MembershipState.Knock
                    "leave" -> MembershipState.Leave
                    else -> MembershipState.Custom(m)
                })
                "m.room.name" -> StateEventContent.RoomName
                "m.room.pinned_events" -> StateEventContent.RoomPinnedEvents
                "m.room.power_levels" -> StateEventContent.RoomPowerLevels
                "m.room.server_acl" -> StateEventContent.RoomServerAcl
                "m.room.third_party_invite" -> StateEventContent.RoomThirdPartyInvite
                "m.room.tombstone" -> StateEventContent.RoomTombstone
                "m.room.topic" -> StateEventContent.RoomTopic(c.optString("topic"))
                "m.space.child" -> StateEventContent.SpaceChild
                "m.space.parent" -> StateEventContent.SpaceParent
                in TimelineModel.BEACON_INFO -> StateEventContent.BeaconInfo
                else -> throw ClientException.Generic("Unsupported state event type ${event.type}")
            })
        }
        if (event.type in TimelineModel.RTC_NOTIFICATION) {
            val type = if (c.optString("notification_type", c.optString("notify_type")) == "ring") RtcNotificationType.RING else RtcNotificationType.NOTIFICATION
            // The lifetime counts from the sender's timestamp, or from the event's when there is none.
            val sentTs = c.optLong("sender_ts", event.originServerTs)
            val intent = when (c.optJSONObject("m.call.intent")?.optString("intent") ?: c.optString("m.call.intent")) {
                "audio" -> RtcCallIntent.AUDIO
                "video" -> RtcCallIntent.VIDEO
                else -> null
            }
            return TimelineEventContent.MessageLike(MessageLikeEventContent.RtcNotification(type, (sentTs + c.optLong("lifetime", 30_000)).toULong(), intent))
        }
        throw ClientException.Generic("Unsupported message-like event type ${event.type}")
    }
}

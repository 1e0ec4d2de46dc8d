/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * client's NotificationClient, which looks up the event a push named and what its notification
 * shows: the event (an invite for the user, or the event itself as a TimelineEvent), its raw JSON,
 * the sender's name and avatar, the room, and what the user's push rules make of it (sound,
 * highlight, thread). An event the user cannot see is not found; one the rules do not notify of is
 * filtered out.
 */
package org.matrix.rustcomponents.sdk

import org.matrix.rustcomponents.sdk.server.Rooms

internal class NativeNotificationClient(val client: NativeClient) {
    fun notification(roomId: String, eventId: String): NotificationStatus {
        val hs = client.homeserver
        val token = client.accessToken
        val info = hs.push.notification(token, roomId, eventId) ?: return NotificationStatus.EventNotFound
        if (!info.notify) return NotificationStatus.EventFilteredOut
        val e = info.event
        val snapshot = hs.rooms.snapshot(token, roomId)
        val members = hs.rooms.members(token, roomId)
        val senderName = info.senderDisplayName
        val ambiguous = senderName != null && members.count { it.membership == "join" && it.displayName == senderName } > 1
        val serviceMembers = hs.locked {
            val list = hs.rooms.room(roomId).state("io.element.functional_members")?.content?.optJSONArray("service_members")
            if (list == null) emptyList() else (0 until list.length()).map { list.optString(it) }
        }
        val joined = members.filter { it.membership == "join" }.map { it.userId }
        val invitedForMe = e.type == Rooms.MEMBER && e.stateKey == client.userId && e.content.optString("membership") == "invite"
        val event = if (invitedForMe) {
            NotificationEvent.Invite(e.sender)
        } else {
            NotificationEvent.Timeline(TimelineEvent(UniffiWithHandle, ObjectHandles.insert(NativeTimelineEvent(e))))
        }
        val roomInfo = NotificationRoomInfo(
            snapshot.displayName, snapshot.avatarUrl, snapshot.canonicalAlias, snapshot.topic, joinRuleOf(snapshot.joinRule),
            snapshot.joinedCount.toLong(), joined.count { it in serviceMembers }.toLong(), serviceMembers, info.encrypted,
            info.isDirect, snapshot.roomType == "m.space", info.isDirect && snapshot.joinedCount + snapshot.invitedCount <= 2,
        )
        val actions = listOf(Action.Notify) +
            (if (info.noisy) listOf(Action.SetTweak(Tweak.Sound("default"))) else emptyList()) +
            (if (info.highlight) listOf(Action.SetTweak(Tweak.Highlight(true))) else emptyList())
        val item = NotificationItem(
            event, e.toJson().toString(), NotificationSenderInfo(senderName, info.senderAvatarUrl, ambiguous), roomInfo,
            info.noisy, info.highlight, e.relatedEventId?.takeIf { e.relType == "m.thread" }, actions,
        )
        return NotificationStatus.Event(item)
    }

    companion object {
        fun joinRuleOf(rule: String): JoinRule? = when (rule) {
            "public" -> JoinRule.Public
            "invite" -> JoinRule.Invite
            "knock" -> JoinRule.Knock
            "private" -> JoinRule.Private
            "restricted" -> JoinRule.Restricted
            "knock_restricted" -> JoinRule.KnockRestricted
            else -> null
        }
    }
}

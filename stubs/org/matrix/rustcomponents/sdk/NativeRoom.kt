/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of one
 * Room, a room of a signed-in client, the object that the bindings' Room wraps by handle. It reads
 * the room as the client's user sees it from the homeserver: the RoomInfo with every field the
 * bindings carry, its members as RoomMember records, and the changes of its info as the client's
 * sync brings them. Many Room objects may stand for one room (each room-list entry, each lookup);
 * what Rust keeps per room of a client, the send queue's switch, they share.
 */
package org.matrix.rustcomponents.sdk

import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import org.matrix.rustcomponents.sdk.server.Event
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.matrix.rustcomponents.sdk.server.Rooms
import org.matrix.rustcomponents.sdk.server.RoomSnapshot
import uniffi.matrix_sdk.RoomMemberRole
import uniffi.matrix_sdk_base.EncryptionState

internal class NativeRoom(val client: NativeClient, val roomId: String) {
    private val hs: Homeserver get() = client.homeserver

    /**
     * Whether the room's send queue sends what the timeline queues: on until switched off, as in
     * Rust; a failed send switches it off and Room.enableSendQueue back on, and the queue, which
     * follows it, then sends what waited.
     */
    val sendQueueEnabled: MutableStateFlow<Boolean>
        get() = synchronized(sendQueues) {
            sendQueues.getOrPut(client) { HashMap() }.getOrPut(roomId) { MutableStateFlow(true) }
        }

    /** Everything the room shows to the client's user now. */
    fun snapshot(): RoomSnapshot = hs.rooms.snapshot(client.accessToken, roomId)

    fun info(): RoomInfo = info(snapshot())

    fun info(s: RoomSnapshot): RoomInfo = RoomInfo(
        id = s.roomId,
        displayName = s.displayName,
        topic = s.topic,
        avatarUrl = s.avatarUrl,
        encryptionState = if (s.encrypted) EncryptionState.ENCRYPTED else EncryptionState.NOT_ENCRYPTED,
        isDirect = s.isDirect,
        // A direct room with no one but the other party is a DM; a direct room that grew is not.
        isDm = s.isDirect && s.joinedCount + s.invitedCount <= 2,
        isPublic = s.joinRule == "public",
        isSpace = s.roomType == "m.space",
        successorRoom = s.successor?.let { SuccessorRoom(it, s.successorReason) },
        isFavourite = FAVOURITE in s.tags,
        canonicalAlias = s.canonicalAlias,
        membership = membershipOf(s.membership),
        inviter = s.inviter?.let { member(it.userId) },
        heroes = s.heroes.map { RoomHero(it.userId, it.displayName, it.avatarUrl) },
        invitedMembersCount = s.invitedCount.toULong(),
        joinedMembersCount = s.joinedCount.toULong(),
        cachedUserDefinedNotificationMode = s.notificationMode?.let { RoomNotificationMode.valueOf(it.name) },
        hasRoomCall = s.callParticipants.isNotEmpty(),
        activeRoomCallParticipants = s.callParticipants,
        isMarkedUnread = s.markedUnread,
        numUnreadMessages = s.unread.messages.toULong(),
        numUnreadNotifications = s.unread.notifications.toULong(),
        numUnreadMentions = s.unread.highlights.toULong(),
        pinnedEventIds = s.pinnedEventIds,
        joinRule = joinRuleOf(s.joinRule),
        historyVisibility = historyVisibilityOf(s.historyVisibility),
        isLowPriority = LOW_PRIORITY in s.tags,
    )

    /**
     * The room's info each time the client's sync changes it, starting with the first change
     * after [since].
     */
    fun infoUpdates(since: RoomInfo): Flow<RoomInfo> = flow {
        var last = since
        client.updates().collect {
            val now = info()
            if (now != last) {
                last = now
                emit(now)
            }
        }
    }

    /** A member of the room (anyone with a membership in it), or null for a user who never was. */
    fun member(userId: String): RoomMember? = hs.locked {
        val room = hs.rooms.room(roomId)
        room.state(Rooms.MEMBER, userId)?.let { memberOf(room, it) }
    }

    /** The event that gave a user their membership now: who invited, when, with what reason. */
    fun memberEvent(userId: String): Event? = hs.locked { hs.rooms.room(roomId).state(Rooms.MEMBER, userId) }

    /** Every member of the room, in the order their membership began. */
    fun members(): List<RoomMember> {
        // The public call checks that the user may see the room's members.
        hs.rooms.members(client.accessToken, roomId)
        return hs.locked {
            val room = hs.rooms.room(roomId)
            room.state.values.filter { it.type == Rooms.MEMBER }.map { memberOf(room, it) }
        }
    }

    // Called under the homeserver's lock.
    private fun memberOf(room: org.matrix.rustcomponents.sdk.server.Room, event: Event): RoomMember {
        val userId = event.stateKey!!
        val content = event.content
        val name = content.optString("displayname").takeIf { it.isNotEmpty() }
        val level = room.powerLevels.userLevel(userId)
        // Two current members showing the same name need their ids to tell them apart.
        val ambiguous = name != null && room.state.values.any { e ->
            e.type == Rooms.MEMBER && e.stateKey != userId && e.content.optString("displayname") == name &&
                e.content.optString("membership") in setOf("join", "invite")
        }
        val call = room.state.values.firstOrNull { e ->
            e.type in CALL_MEMBER_TYPES && e.sender == userId && e.content.length() > 0
        }
        val serviceMembers = room.state("io.element.functional_members")?.content?.optJSONArray("service_members")
        return RoomMember(
            userId = userId,
            displayName = name,
            avatarUrl = content.optString("avatar_url").takeIf { it.isNotEmpty() },
            status = null,
            call = call?.let { UserCall(userId, it.content.optString("device_id")) },
            membership = membershipStateOf(content.optString("membership")),
            isNameAmbiguous = ambiguous,
            powerLevel = PowerLevel.Value(level.toLong()),
            isIgnored = userId in hs.accounts.ignored(hs.accounts.device(client.accessToken).account),
            suggestedRoleForPowerLevel = when {
                level >= 100 -> RoomMemberRole.ADMINISTRATOR
                level >= 50 -> RoomMemberRole.MODERATOR
                else -> RoomMemberRole.USER
            },
            membershipChangeReason = content.optString("reason").takeIf { it.isNotEmpty() },
            isServiceMember = serviceMembers != null && (0 until serviceMembers.length()).any { serviceMembers.optString(it) == userId },
        )
    }

    companion object {
        const val FAVOURITE = "m.favourite"
        const val LOW_PRIORITY = "m.lowpriority"
        private val CALL_MEMBER_TYPES = setOf("org.matrix.msc3401.call.member", "m.call.member", "m.rtc.member", "org.matrix.msc4143.rtc.member")

        // The switch of each room's send queue, per client.
        private val sendQueues = WeakHashMap<NativeClient, HashMap<String, MutableStateFlow<Boolean>>>()

        fun membershipOf(membership: String?): Membership = when (membership) {
            "join" -> Membership.JOINED
            "invite" -> Membership.INVITED
            "knock" -> Membership.KNOCKED
            "ban" -> Membership.BANNED
            else -> Membership.LEFT
        }

        fun membershipStateOf(membership: String): MembershipState = when (membership) {
            "ban" -> MembershipState.Ban
            "invite" -> MembershipState.Invite
            "join" -> MembershipState.Join
            "knock" -> MembershipState.Knock
            "leave" -> MembershipState.Leave
            else -> MembershipState.Custom(membership)
        }

        fun joinRuleOf(rule: String): JoinRule? = when (rule) {
            "public" -> JoinRule.Public
            "invite" -> JoinRule.Invite
            "knock" -> JoinRule.Knock
            "private" -> JoinRule.Private
            "restricted" -> JoinRule.Restricted
            "knock_restricted" -> JoinRule.KnockRestricted
            else -> null
        }

        fun historyVisibilityOf(visibility: String): RoomHistoryVisibility = when (visibility) {
            "invited" -> RoomHistoryVisibility.Invited
            "shared" -> RoomHistoryVisibility.Shared
            "world_readable" -> RoomHistoryVisibility.WorldReadable
            "joined" -> RoomHistoryVisibility.Joined
            else -> RoomHistoryVisibility.Custom(visibility)
        }
    }
}

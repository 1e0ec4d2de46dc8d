/*
 * The state of a room in one record: its names, topic and avatar, whether it is encrypted, direct,
 * public or a space, what replaced it, its tags, the user's membership and who invited them, the
 * heroes it is named after, member counts, the user's notification mode for it, the call in it,
 * unread counts, pinned events, join rule and history visibility. isDm marks a direct chat with
 * one other person, isDirect any room flagged direct.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_base.EncryptionState

data class RoomInfo(
    var id: String,
    var displayName: String?,
    var topic: String?,
    var avatarUrl: String?,
    var encryptionState: EncryptionState,
    var isDirect: Boolean,
    var isDm: Boolean,
    var isPublic: Boolean?,
    var isSpace: Boolean,
    var successorRoom: SuccessorRoom?,
    var isFavourite: Boolean,
    var canonicalAlias: String?,
    var membership: Membership,
    var inviter: RoomMember?,
    var heroes: List<RoomHero>,
    var invitedMembersCount: ULong,
    var joinedMembersCount: ULong,
    var cachedUserDefinedNotificationMode: RoomNotificationMode?,
    var hasRoomCall: Boolean,
    var activeRoomCallParticipants: List<String>,
    var isMarkedUnread: Boolean,
    var numUnreadMessages: ULong,
    var numUnreadNotifications: ULong,
    var numUnreadMentions: ULong,
    var pinnedEventIds: List<String>,
    var joinRule: JoinRule?,
    var historyVisibility: RoomHistoryVisibility,
    var isLowPriority: Boolean,
) {
    companion object
}

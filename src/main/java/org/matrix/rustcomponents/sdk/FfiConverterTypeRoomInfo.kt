/*
 * A room info crosses as its fields in the order RoomInfo declares them, each through its own
 * converter.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_base.FfiConverterTypeEncryptionState

/**
 * There is no tag: all 28 fields go back to back, and read, allocationSize_I7RO_PI and write list
 * them in the same order.
 */
public object FfiConverterTypeRoomInfo : FfiConverterRustBuffer<RoomInfo> {
    /**
     * Arguments are positional, so the nth read here fills the nth constructor parameter. This
     * order has to match both write and RoomInfo's constructor.
     */
    override fun read(buf: ByteBuffer): RoomInfo {
        return RoomInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterTypeEncryptionState.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeSuccessorRoom.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterTypeMembership.read(buf),
            FfiConverterOptionalTypeRoomMember.read(buf),
            FfiConverterSequenceTypeRoomHero.INSTANCE.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeRoomNotificationMode.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalTypeJoinRule.read(buf),
            FfiConverterTypeRoomHistoryVisibility.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * This is a plain sum of each field's converter size, in the same order; there is no tag and
     * no field count.
     */
    override fun allocationSize_I7RO_PI(value: RoomInfo): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.id) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.displayName) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.topic) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.avatarUrl) +
            FfiConverterTypeEncryptionState.allocationSize_I7RO_PI(value.encryptionState) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.isDirect) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.isDm) +
            FfiConverterOptionalBoolean.allocationSize_I7RO_PI(value.isPublic) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.isSpace) +
            FfiConverterOptionalTypeSuccessorRoom.allocationSize_I7RO_PI(value.successorRoom) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.isFavourite) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.canonicalAlias) +
            FfiConverterTypeMembership.allocationSize_I7RO_PI(value.membership) +
            FfiConverterOptionalTypeRoomMember.allocationSize_I7RO_PI(value.inviter) +
            FfiConverterSequenceTypeRoomHero.INSTANCE.allocationSize_I7RO_PI(value.heroes) +
            FfiConverterULong.allocationSize_I7RO_PI(value.invitedMembersCount) +
            FfiConverterULong.allocationSize_I7RO_PI(value.joinedMembersCount) +
            FfiConverterOptionalTypeRoomNotificationMode.allocationSize_I7RO_PI(value.cachedUserDefinedNotificationMode) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.hasRoomCall) +
            FfiConverterSequenceString.allocationSize_I7RO_PI(value.activeRoomCallParticipants) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.isMarkedUnread) +
            FfiConverterULong.allocationSize_I7RO_PI(value.numUnreadMessages) +
            FfiConverterULong.allocationSize_I7RO_PI(value.numUnreadNotifications) +
            FfiConverterULong.allocationSize_I7RO_PI(value.numUnreadMentions) +
            FfiConverterSequenceString.allocationSize_I7RO_PI(value.pinnedEventIds) +
            FfiConverterOptionalTypeJoinRule.allocationSize_I7RO_PI(value.joinRule) +
            FfiConverterTypeRoomHistoryVisibility.allocationSize_I7RO_PI(value.historyVisibility) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.isLowPriority)
    )

    override fun write(value: RoomInfo, buf: ByteBuffer) {
        // id is the only plain string here; displayName, topic and avatarUrl are optional.
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalString.INSTANCE.write(value.displayName, buf)
        FfiConverterOptionalString.INSTANCE.write(value.topic, buf)
        FfiConverterOptionalString.INSTANCE.write(value.avatarUrl, buf)
        // EncryptionState's converter comes from the uniffi.matrix_sdk_base package, not from this
        // one.
        FfiConverterTypeEncryptionState.write(value.encryptionState, buf)
        // isDirect and isDm are adjacent plain Booleans. Swapping them decodes without error but
        // exchanges their values.
        FfiConverterBoolean.write(value.isDirect, buf)
        FfiConverterBoolean.write(value.isDm, buf)
        // isPublic is an optional Boolean, unlike the plain flags around it.
        FfiConverterOptionalBoolean.write(value.isPublic, buf)
        FfiConverterBoolean.write(value.isSpace, buf)
        // successorRoom may be null and is written through its optional converter.
        FfiConverterOptionalTypeSuccessorRoom.write(value.successorRoom, buf)
        FfiConverterBoolean.write(value.isFavourite, buf)
        FfiConverterOptionalString.INSTANCE.write(value.canonicalAlias, buf)
        FfiConverterTypeMembership.write(value.membership, buf)
        // inviter is optional, while membership before it is not.
        FfiConverterOptionalTypeRoomMember.write(value.inviter, buf)
        // heroes is a list, encoded by FfiConverterSequenceTypeRoomHero through its INSTANCE.
        FfiConverterSequenceTypeRoomHero.INSTANCE.write(value.heroes, buf)
        // invitedMembersCount and joinedMembersCount are adjacent ULongs. Only matching read keeps
        // them apart, since a swap would not show as a decode error.
        FfiConverterULong.write(value.invitedMembersCount, buf)
        FfiConverterULong.write(value.joinedMembersCount, buf)
        // cachedUserDefinedNotificationMode is optional.
        FfiConverterOptionalTypeRoomNotificationMode.write(value.cachedUserDefinedNotificationMode, buf)
        FfiConverterBoolean.write(value.hasRoomCall, buf)
        // activeRoomCallParticipants follows hasRoomCall as a list of strings.
        FfiConverterSequenceString.write(value.activeRoomCallParticipants, buf)
        FfiConverterBoolean.write(value.isMarkedUnread, buf)
        // The three unread counts go in the order messages, notifications, mentions. All are
        // ULongs, so a mix-up would not show as a decode error.
        FfiConverterULong.write(value.numUnreadMessages, buf)
        FfiConverterULong.write(value.numUnreadNotifications, buf)
        FfiConverterULong.write(value.numUnreadMentions, buf)
        // pinnedEventIds is a second string list, placed after the unread counts.
        FfiConverterSequenceString.write(value.pinnedEventIds, buf)
        FfiConverterOptionalTypeJoinRule.write(value.joinRule, buf)
        // This goes through FfiConverterTypeRoomHistoryVisibility, so its length depends on
        // whether the value is Custom.
        FfiConverterTypeRoomHistoryVisibility.write(value.historyVisibility, buf)
        // isLowPriority is last. A new field has to go in the same position in read,
        // allocationSize_I7RO_PI and write.
        FfiConverterBoolean.write(value.isLowPriority, buf)
    }
}

/*
 * Timeline item content crosses as a four-byte tag in declaration order (1 MsgLike ... 8
 * FailedToParseState) followed by the variant's fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Reads, writes and sizes TimelineItemContent for the RustBuffer path. The three methods must
 * agree on tags and field order, because a variant's fields follow its tag with no length or
 * separator between them. The reader therefore depends on each field converter consuming exactly
 * its own bytes.
 */
public object FfiConverterTypeTimelineItemContent : FfiConverterRustBuffer<TimelineItemContent> {
    override fun read(buf: ByteBuffer): TimelineItemContent {
        // The tag alone chooses the constructor. Nothing checks that the fields after it fit the
        // buffer except the field converters themselves.
        return when (buf.getInt()) {
            1 -> TimelineItemContent.MsgLike(
                FfiConverterTypeMsgLikeContent.read(buf),
            )
            2 -> TimelineItemContent.State(
                FfiConverterTypeOtherState.read(buf),
            )
            // The four optional strings are told apart only by position: display name, previous
            // display name, avatar URL, previous avatar URL. This matches the order of write and
            // allocationSize_I7RO_PI.
            3 -> TimelineItemContent.ProfileChange(
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
            )
            // The user id is required, so its string is always present. The display name,
            // membership change and reason that follow each go through an optional converter.
            4 -> TimelineItemContent.RoomMembership(
                FfiConverterString.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeMembershipChange.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
            )
            // CallInvite has no fields, so the tag is the whole encoding and nothing more is read.
            5 -> TimelineItemContent.CallInvite
            // The same applies to RtcNotification: 4 bytes on the wire and no payload.
            6 -> TimelineItemContent.RtcNotification
            // Variants 7 and 8 have the same layout, a single event type string. Only the tag
            // separates a failed message-like event from a failed state event.
            7 -> TimelineItemContent.FailedToParseMessageLike(
                FfiConverterString.read(buf),
            )
            8 -> TimelineItemContent.FailedToParseState(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is 4 bytes for the tag plus each field's reported size. The fieldless variants are
     * exactly 4L. FailedToParseState with an event type the string converter sizes at n bytes
     * totals 4 + n.
     */
    override fun allocationSize_I7RO_PI(value: TimelineItemContent): Long = when (value) {
        is TimelineItemContent.MsgLike -> 4L +
            FfiConverterTypeMsgLikeContent.allocationSize_I7RO_PI(value.`content`)
        is TimelineItemContent.State -> 4L +
            FfiConverterTypeOtherState.allocationSize_I7RO_PI(value.`content`)
        is TimelineItemContent.ProfileChange -> 4L +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`displayName`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`prevDisplayName`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`avatarUrl`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`prevAvatarUrl`)
        is TimelineItemContent.RoomMembership -> 4L +
            FfiConverterString.allocationSize_I7RO_PI(value.`userId`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`userDisplayName`) +
            FfiConverterOptionalTypeMembershipChange.allocationSize_I7RO_PI(value.`change`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`reason`)
        is TimelineItemContent.CallInvite -> 4L
        is TimelineItemContent.RtcNotification -> 4L
        is TimelineItemContent.FailedToParseMessageLike -> 4L +
            FfiConverterString.allocationSize_I7RO_PI(value.`eventType`)
        is TimelineItemContent.FailedToParseState -> 4L +
            FfiConverterString.allocationSize_I7RO_PI(value.`eventType`)
    }

    /**
     * Mirrors read branch by branch: tag first, then the fields in the order read consumes them.
     */
    override fun write(value: TimelineItemContent, buf: ByteBuffer) {
        when (value) {
            is TimelineItemContent.MsgLike -> {
                buf.putInt(1)
                FfiConverterTypeMsgLikeContent.write(value.`content`, buf)
            }
            is TimelineItemContent.State -> {
                buf.putInt(2)
                FfiConverterTypeOtherState.write(value.`content`, buf)
            }
            is TimelineItemContent.ProfileChange -> {
                buf.putInt(3)
                // These four writes must keep the order read uses. All four have the same type, so
                // a swap would go unnoticed and exchange current and previous values.
                FfiConverterOptionalString.INSTANCE.write(value.`displayName`, buf)
                FfiConverterOptionalString.INSTANCE.write(value.`prevDisplayName`, buf)
                FfiConverterOptionalString.INSTANCE.write(value.`avatarUrl`, buf)
                FfiConverterOptionalString.INSTANCE.write(value.`prevAvatarUrl`, buf)
            }
            is TimelineItemContent.RoomMembership -> {
                buf.putInt(4)
                FfiConverterString.write(value.`userId`, buf)
                FfiConverterOptionalString.INSTANCE.write(value.`userDisplayName`, buf)
                // change is written through the optional membership change converter, the same one
                // read uses for the third RoomMembership field.
                FfiConverterOptionalTypeMembershipChange.write(value.`change`, buf)
                FfiConverterOptionalString.INSTANCE.write(value.`reason`, buf)
            }
            is TimelineItemContent.CallInvite -> buf.putInt(5)
            is TimelineItemContent.RtcNotification -> buf.putInt(6)
            is TimelineItemContent.FailedToParseMessageLike -> {
                buf.putInt(7)
                // Same encoding as tag 8 below. Only the tag written here keeps the two variants
                // apart.
                FfiConverterString.write(value.`eventType`, buf)
            }
            is TimelineItemContent.FailedToParseState -> {
                buf.putInt(8)
                FfiConverterString.write(value.`eventType`, buf)
            }
        }
    }
}

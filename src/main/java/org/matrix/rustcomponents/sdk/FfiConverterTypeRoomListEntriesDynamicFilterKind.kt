/*
 * A room list filter crosses as a four-byte tag, its 1-based position in the order below, then
 * the fields of its case: nested filters as a list, patterns and identifiers as strings, the
 * expected category or read receipts as the matrix_sdk_ui crate's enums.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.FfiConverterTypeRoomListFilterCategory
import uniffi.matrix_sdk_ui.FfiConverterTypeRoomListFilterReadReceipts

/**
 * Turns a room list filter tree into bytes and back, one case at a time. read switches on the tag
 * and reads each case's fields with the matching converter. allocationSize adds the four tag bytes
 * to the size of those fields, and write puts the tag and then the same fields. All three must
 * keep the same tag numbers and field order, because allocationSize has to match the byte count
 * write produces and read must take fields back in write's order. All and Any go through the
 * sequence converter, which calls back into this object, so filters nest to any depth.
 */
public object FfiConverterTypeRoomListEntriesDynamicFilterKind : FfiConverterRustBuffer<RoomListEntriesDynamicFilterKind> {
    override fun read(buf: ByteBuffer): RoomListEntriesDynamicFilterKind {
        // An unknown tag, such as 0 or 19, falls to the else branch and throws instead of being
        // read as some default filter.
        return when (buf.getInt()) {
            // The nested list is read in place from the same buffer, so buf ends up just after the
            // last inner filter.
            1 -> RoomListEntriesDynamicFilterKind.All(FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.INSTANCE.read(buf))
            2 -> RoomListEntriesDynamicFilterKind.Any(FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.INSTANCE.read(buf))
            3 -> RoomListEntriesDynamicFilterKind.Identifiers(FfiConverterSequenceString.read(buf))
            // From here on, cases without fields read nothing after their tag.
            4 -> RoomListEntriesDynamicFilterKind.NonSpace
            5 -> RoomListEntriesDynamicFilterKind.Space
            6 -> RoomListEntriesDynamicFilterKind.NonLeft
            7 -> RoomListEntriesDynamicFilterKind.Joined
            8 -> RoomListEntriesDynamicFilterKind.ReadReceipts(FfiConverterTypeRoomListFilterReadReceipts.read(buf))
            9 -> RoomListEntriesDynamicFilterKind.Favourite
            10 -> RoomListEntriesDynamicFilterKind.LowPriority
            11 -> RoomListEntriesDynamicFilterKind.NonLowPriority
            12 -> RoomListEntriesDynamicFilterKind.NonFavorite
            13 -> RoomListEntriesDynamicFilterKind.Invite
            14 -> RoomListEntriesDynamicFilterKind.Category(FfiConverterTypeRoomListFilterCategory.read(buf))
            15 -> RoomListEntriesDynamicFilterKind.None
            16 -> RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName(FfiConverterString.read(buf))
            17 -> RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName(FfiConverterString.read(buf))
            18 -> RoomListEntriesDynamicFilterKind.DeduplicateVersions
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, None costs 4 bytes, the tag alone, through the else branch.
     * NormalizedMatchRoomName with a pattern costs 4 plus the string converter's size for that
     * pattern. A case with fields that has no branch here would fall to else and be counted at 4
     * bytes, short of what write puts.
     */
    override fun allocationSize_I7RO_PI(value: RoomListEntriesDynamicFilterKind): Long = 4L + when (value) {
        is RoomListEntriesDynamicFilterKind.All -> FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.INSTANCE.allocationSize_I7RO_PI(value.filters)
        is RoomListEntriesDynamicFilterKind.Any -> FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.INSTANCE.allocationSize_I7RO_PI(value.filters)
        is RoomListEntriesDynamicFilterKind.Identifiers -> FfiConverterSequenceString.allocationSize_I7RO_PI(value.identifiers)
        is RoomListEntriesDynamicFilterKind.ReadReceipts -> FfiConverterTypeRoomListFilterReadReceipts.allocationSize_I7RO_PI(value.expect)
        is RoomListEntriesDynamicFilterKind.Category -> FfiConverterTypeRoomListFilterCategory.allocationSize_I7RO_PI(value.expect)
        is RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName -> FfiConverterString.allocationSize_I7RO_PI(value.pattern)
        is RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName -> FfiConverterString.allocationSize_I7RO_PI(value.pattern)
        else -> 0L
    }

    override fun write(value: RoomListEntriesDynamicFilterKind, buf: ByteBuffer) {
        // Each case writes the tag that read maps back to it. For example, Category writes 14 and
        // then its expected category, and read turns tag 14 back into Category.
        when (value) {
            is RoomListEntriesDynamicFilterKind.All -> {
                // The tag goes first because read needs it before it knows which fields follow.
                buf.putInt(1)
                FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.INSTANCE.write(value.filters, buf)
            }
            is RoomListEntriesDynamicFilterKind.Any -> {
                buf.putInt(2)
                FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.INSTANCE.write(value.filters, buf)
            }
            is RoomListEntriesDynamicFilterKind.Identifiers -> {
                buf.putInt(3)
                // Identifiers goes through the string sequence converter, not the filter one,
                // because its elements are plain strings.
                FfiConverterSequenceString.write(value.identifiers, buf)
            }
            is RoomListEntriesDynamicFilterKind.NonSpace -> buf.putInt(4)
            is RoomListEntriesDynamicFilterKind.Space -> buf.putInt(5)
            is RoomListEntriesDynamicFilterKind.NonLeft -> buf.putInt(6)
            is RoomListEntriesDynamicFilterKind.Joined -> buf.putInt(7)
            is RoomListEntriesDynamicFilterKind.ReadReceipts -> {
                buf.putInt(8)
                FfiConverterTypeRoomListFilterReadReceipts.write(value.expect, buf)
            }
            is RoomListEntriesDynamicFilterKind.Favourite -> buf.putInt(9)
            is RoomListEntriesDynamicFilterKind.LowPriority -> buf.putInt(10)
            is RoomListEntriesDynamicFilterKind.NonLowPriority -> buf.putInt(11)
            is RoomListEntriesDynamicFilterKind.NonFavorite -> buf.putInt(12)
            is RoomListEntriesDynamicFilterKind.Invite -> buf.putInt(13)
            is RoomListEntriesDynamicFilterKind.Category -> {
                buf.putInt(14)
                FfiConverterTypeRoomListFilterCategory.write(value.expect, buf)
            }
            is RoomListEntriesDynamicFilterKind.None -> buf.putInt(15)
            is RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName -> {
                buf.putInt(16)
                FfiConverterString.write(value.pattern, buf)
            }
            is RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName -> {
                buf.putInt(17)
                // NormalizedMatchRoomName and FuzzyMatchRoomName both carry one plain string
                // pattern, so only the tag, 16 or 17, tells them apart. Swapping those numbers on
                // one side would silently swap the way the name is matched.
                FfiConverterString.write(value.pattern, buf)
            }
            is RoomListEntriesDynamicFilterKind.DeduplicateVersions -> buf.putInt(18)
        }
    }
}

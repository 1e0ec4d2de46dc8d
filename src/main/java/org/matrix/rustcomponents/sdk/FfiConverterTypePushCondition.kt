/*
 * Encodes a PushCondition as its variant number, counted from 1 in declaration order, followed by
 * its strings.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * read, allocationSize_I7RO_PI and write must use the same tag numbers and the same field order.
 * Changing one of them alone makes each side misread the other's buffers.
 */
public object FfiConverterTypePushCondition : FfiConverterRustBuffer<PushCondition> {
    /**
     * An unknown tag throws only after its four bytes have been consumed, which leaves the buffer
     * positioned mid-record.
     */
    override fun read(buf: ByteBuffer): PushCondition {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            // Key is read before pattern, the same order write puts them in.
            1 -> PushCondition.EventMatch(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // No fields follow, so the next record starts right after the tag.
            2 -> PushCondition.ContainsDisplayName
            // The single string here is the `is` field.
            3 -> PushCondition.RoomMemberCount(
                FfiConverterString.read(buf),
            )
            4 -> PushCondition.SenderNotificationPermission(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is four bytes for the tag plus each field's own size. For example,
     * ContainsDisplayName comes to just 4.
     */
    override fun allocationSize_I7RO_PI(value: PushCondition): Long = when (value) {
        is PushCondition.EventMatch -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`key`)
            + FfiConverterString.allocationSize_I7RO_PI(value.`pattern`)
        )
        is PushCondition.ContainsDisplayName -> 4L
        is PushCondition.RoomMemberCount -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`is`)
        )
        is PushCondition.SenderNotificationPermission -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`key`)
        )
    }

    override fun write(value: PushCondition, buf: ByteBuffer) {
        when (value) {
            is PushCondition.EventMatch -> {
                buf.putInt(1)
                FfiConverterString.write(value.`key`, buf)
                FfiConverterString.write(value.`pattern`, buf)
                // Unit gives every branch the same type, so the when yields one uniform value.
                Unit
            }
            is PushCondition.ContainsDisplayName -> {
                // Only the tag is written, and read maps 2 back to ContainsDisplayName.
                buf.putInt(2)
                Unit
            }
            is PushCondition.RoomMemberCount -> {
                buf.putInt(3)
                FfiConverterString.write(value.`is`, buf)
                Unit
            }
            is PushCondition.SenderNotificationPermission -> {
                // Tag 4 is followed by key alone, the same as RoomMemberCount's single string
                // under tag 3.
                buf.putInt(4)
                FfiConverterString.write(value.`key`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}

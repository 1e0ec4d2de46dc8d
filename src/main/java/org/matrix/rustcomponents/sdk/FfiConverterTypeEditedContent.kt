/*
 * Edited content crosses as a four-byte tag, 1 for RoomMessage followed by the content's handle,
 * 2 for MediaCaption followed by its optional caption, formatted caption and mentions.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEditedContent : FfiConverterRustBuffer<EditedContent> {
    override fun read(buf: ByteBuffer): EditedContent {
        // The leading Int picks the variant. Any value other than 1 or 2 throws a RuntimeException
        // before more bytes are consumed, so both sides must agree on the numbering.
        return when (buf.getInt()) {
            1 -> EditedContent.RoomMessage(
                FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.read(buf),
            )
            // The three optional fields are read as caption, formattedCaption and mentions, the
            // same order write uses. Each goes through its optional converter, so any of them may
            // be absent.
            2 -> EditedContent.MediaCaption(
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalTypeFormattedBody.read(buf),
                FfiConverterOptionalTypeMentions.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each case counts 4 bytes for the tag plus its fields. For example, a RoomMessage costs 4
     * plus whatever the content converter reports for its content.
     */
    override fun allocationSize_I7RO_PI(value: EditedContent): Long = when (value) {
        is EditedContent.RoomMessage -> 4L +
            FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.allocationSize_I7RO_PI(value.`content`)
        is EditedContent.MediaCaption -> 4L +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`caption`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.`formattedCaption`) +
            FfiConverterOptionalTypeMentions.allocationSize_I7RO_PI(value.`mentions`)
    }

    override fun write(value: EditedContent, buf: ByteBuffer) {
        when (value) {
            is EditedContent.RoomMessage -> {
                // Tag 1 goes before the content so that read's when sees it first and picks the
                // RoomMessage branch.
                buf.putInt(1)
                FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.write(value.`content`, buf)
            }
            is EditedContent.MediaCaption -> {
                // Tag 2 must match case 2 in read. The three optionals that follow must stay in
                // the order read passes them to MediaCaption.
                buf.putInt(2)
                FfiConverterOptionalString.INSTANCE.write(value.`caption`, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.`formattedCaption`, buf)
                FfiConverterOptionalTypeMentions.write(value.`mentions`, buf)
            }
        }
    }
}

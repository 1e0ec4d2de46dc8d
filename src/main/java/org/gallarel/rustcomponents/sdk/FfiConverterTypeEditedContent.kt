/*
 * Edited content crosses as a four-byte tag, 1 for RoomMessage followed by the content's handle.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEditedContent : FfiConverterRustBuffer<EditedContent> {
    override fun read(buf: ByteBuffer): EditedContent {
        return when (buf.getInt()) {
            1 -> EditedContent.RoomMessage(
                FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: EditedContent): Long = when (value) {
        is EditedContent.RoomMessage -> 4L +
            FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.allocationSize_I7RO_PI(value.`content`)
    }

    override fun write(value: EditedContent, buf: ByteBuffer) {
        when (value) {
            is EditedContent.RoomMessage -> {
                buf.putInt(1)
                FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.write(value.`content`, buf)
            }
        }
    }
}

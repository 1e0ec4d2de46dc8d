/*
 * A msgtype crosses as a four-byte tag in declaration order (1 Emote ... 9 Location, 10 Other)
 * followed by the variant's content.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The tags are the only link to the Rust variants. Read, allocationSize and write must give each
 * variant the same number, and renumbering on one side alone would make messages decode as another
 * type.
 */
public object FfiConverterTypeMessageType : FfiConverterRustBuffer<MessageType> {
    override fun read(buf: ByteBuffer): MessageType {
        // The tag selects which content converter reads the rest. A number outside 1 to 10 throws,
        // because the remaining bytes cannot be parsed without it.
        return when (buf.getInt()) {
            1 -> MessageType.Emote(FfiConverterTypeEmoteMessageContent.read(buf))
            // Image goes through its converter's INSTANCE, while the other content converters are
            // called on the object directly; allocationSize and write use the same form.
            2 -> MessageType.Image(FfiConverterTypeImageMessageContent.INSTANCE.read(buf))
            3 -> MessageType.Audio(FfiConverterTypeAudioMessageContent.read(buf))
            4 -> MessageType.Video(FfiConverterTypeVideoMessageContent.read(buf))
            5 -> MessageType.File(FfiConverterTypeFileMessageContent.read(buf))
            6 -> MessageType.Gallery(FfiConverterTypeGalleryMessageContent.read(buf))
            7 -> MessageType.Notice(FfiConverterTypeNoticeMessageContent.read(buf))
            8 -> MessageType.Text(FfiConverterTypeTextMessageContent.read(buf))
            // Location content uses the same converter as the LocationContent type itself, so its
            // body layout matches a standalone location.
            9 -> MessageType.Location(FfiConverterTypeLocationContent.read(buf))
            // Other carries no content, so reading stops after its tag.
            10 -> MessageType.Other
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant costs 4 bytes for the tag plus its content's size; Other is the 4-byte tag
     * alone.
     */
    override fun allocationSize_I7RO_PI(value: MessageType): Long = when (value) {
        is MessageType.Emote -> 4L + FfiConverterTypeEmoteMessageContent.allocationSize_I7RO_PI(value.`content`)
        is MessageType.Image -> 4L + FfiConverterTypeImageMessageContent.INSTANCE.allocationSize_I7RO_PI(value.`content`)
        is MessageType.Audio -> 4L + FfiConverterTypeAudioMessageContent.allocationSize_I7RO_PI(value.`content`)
        is MessageType.Video -> 4L + FfiConverterTypeVideoMessageContent.allocationSize_I7RO_PI(value.`content`)
        is MessageType.File -> 4L + FfiConverterTypeFileMessageContent.allocationSize_I7RO_PI(value.`content`)
        is MessageType.Gallery -> 4L + FfiConverterTypeGalleryMessageContent.allocationSize_I7RO_PI(value.`content`)
        is MessageType.Notice -> 4L + FfiConverterTypeNoticeMessageContent.allocationSize_I7RO_PI(value.`content`)
        is MessageType.Text -> 4L + FfiConverterTypeTextMessageContent.allocationSize_I7RO_PI(value.`content`)
        is MessageType.Location -> 4L + FfiConverterTypeLocationContent.allocationSize_I7RO_PI(value.`content`)
        is MessageType.Other -> 4L
    }

    /**
     * Writes the tag, then the content through the same converter that read would pick for that
     * tag.
     */
    override fun write(value: MessageType, buf: ByteBuffer) {
        when (value) {
            is MessageType.Emote -> {
                buf.putInt(1)
                FfiConverterTypeEmoteMessageContent.write(value.`content`, buf)
            }
            is MessageType.Image -> {
                buf.putInt(2)
                FfiConverterTypeImageMessageContent.INSTANCE.write(value.`content`, buf)
            }
            is MessageType.Audio -> {
                buf.putInt(3)
                FfiConverterTypeAudioMessageContent.write(value.`content`, buf)
            }
            is MessageType.Video -> {
                buf.putInt(4)
                FfiConverterTypeVideoMessageContent.write(value.`content`, buf)
            }
            is MessageType.File -> {
                buf.putInt(5)
                FfiConverterTypeFileMessageContent.write(value.`content`, buf)
            }
            is MessageType.Gallery -> {
                buf.putInt(6)
                FfiConverterTypeGalleryMessageContent.write(value.`content`, buf)
            }
            is MessageType.Notice -> {
                buf.putInt(7)
                FfiConverterTypeNoticeMessageContent.write(value.`content`, buf)
            }
            is MessageType.Text -> {
                // Text is tag 8, next to Notice at 7, and only this number tells them apart.
                buf.putInt(8)
                FfiConverterTypeTextMessageContent.write(value.`content`, buf)
            }
            is MessageType.Location -> {
                // Tag 9 is followed by the location body, matching read's 9 branch.
                buf.putInt(9)
                FfiConverterTypeLocationContent.write(value.`content`, buf)
            }
            is MessageType.Other -> buf.putInt(10)
        }
    }
}

/*
 * A message's content crosses as its msgtype, body, edited flag and optional mentions.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageContent : FfiConverterRustBuffer<MessageContent> {
    /**
     * The msgtype is read first, and its own tag decides how many bytes it spans, so the body,
     * edited flag and mentions can only be found after it.
     */
    override fun read(buf: ByteBuffer): MessageContent {
        return MessageContent(
            FfiConverterTypeMessageType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeMentions.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: MessageContent): Long = (
        FfiConverterTypeMessageType.allocationSize_I7RO_PI(value.`msgType`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`body`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`isEdited`) +
            FfiConverterOptionalTypeMentions.allocationSize_I7RO_PI(value.`mentions`)
    )

    /**
     * Write keeps read's field order and allocationSize sums the same four parts, so changing a
     * field means changing all three methods together.
     */
    override fun write(value: MessageContent, buf: ByteBuffer) {
        FfiConverterTypeMessageType.write(value.`msgType`, buf)
        FfiConverterString.write(value.`body`, buf)
        FfiConverterBoolean.write(value.`isEdited`, buf)
        FfiConverterOptionalTypeMentions.write(value.`mentions`, buf)
    }
}

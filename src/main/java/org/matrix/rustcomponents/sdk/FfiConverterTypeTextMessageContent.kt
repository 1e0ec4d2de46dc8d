/*
 * An m.text message's content crosses as its body followed by its optional formatted body.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * body is handled first and formatted second in read, allocationSize_I7RO_PI and write. Swapping
 * either pair in only one method breaks decoding for the other side.
 */
public object FfiConverterTypeTextMessageContent : FfiConverterRustBuffer<TextMessageContent> {
    override fun read(buf: ByteBuffer): TextMessageContent {
        return TextMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
        )
    }

    /**
     * A body-only message still counts the formatted field's size. This is because write always
     * calls the optional converter, including when formatted is null.
     */
    override fun allocationSize_I7RO_PI(value: TextMessageContent): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.`body`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.`formatted`)
    )

    override fun write(value: TextMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`body`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formatted`, buf)
    }
}

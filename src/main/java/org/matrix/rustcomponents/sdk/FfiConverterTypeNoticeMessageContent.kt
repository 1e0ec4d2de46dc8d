/*
 * An m.notice message's content crosses as its body followed by its optional formatted body.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Reads, sizes and writes the two fields in one fixed order, body then formatted, so that read
 * finds each field where write put it.
 */
public object FfiConverterTypeNoticeMessageContent : FfiConverterRustBuffer<NoticeMessageContent> {
    override fun read(buf: ByteBuffer): NoticeMessageContent {
        return NoticeMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
        )
    }

    /**
     * The total is the sum of the two converters' sizes, matching the two writes below one for
     * one.
     */
    override fun allocationSize_I7RO_PI(value: NoticeMessageContent): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.`body`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize_I7RO_PI(value.`formatted`)
    )

    override fun write(value: NoticeMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`body`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formatted`, buf)
    }
}

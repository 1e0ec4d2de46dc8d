/*
 * Message-like content crosses as its kind, then the optional reply details and thread summary
 * (each a tag byte and, when present, the object's handle).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMsgLikeContent : FfiConverterRustBuffer<MsgLikeContent> {
    override fun read(buf: ByteBuffer): MsgLikeContent {
        return MsgLikeContent(
            FfiConverterTypeMsgLikeKind.read(buf),
            FfiConverterOptionalTypeInReplyToDetails.read(buf),
            FfiConverterOptionalTypeThreadSummary.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: MsgLikeContent): Long = (
            FfiConverterTypeMsgLikeKind.allocationSize_I7RO_PI(value.`kind`) +
            FfiConverterOptionalTypeInReplyToDetails.allocationSize_I7RO_PI(value.`inReplyTo`) +
            FfiConverterOptionalTypeThreadSummary.allocationSize_I7RO_PI(value.`threadSummary`)
    )

    override fun write(value: MsgLikeContent, buf: ByteBuffer) {
        FfiConverterTypeMsgLikeKind.write(value.`kind`, buf)
        FfiConverterOptionalTypeInReplyToDetails.write(value.`inReplyTo`, buf)
        FfiConverterOptionalTypeThreadSummary.write(value.`threadSummary`, buf)
    }
}

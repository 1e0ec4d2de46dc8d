/*
 * A reaction's sender crosses as the sender's user id.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The record has one field and no tag, so its bytes are just senderId's string.
 */
public object FfiConverterTypeReactionSenderData : FfiConverterRustBuffer<ReactionSenderData> {
    override fun read(buf: ByteBuffer): ReactionSenderData {
        return ReactionSenderData(
            FfiConverterString.read(buf),
        )
    }

    /**
     * This equals senderId's string size, since nothing else is written.
     */
    override fun allocationSize_I7RO_PI(value: ReactionSenderData): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`senderId`)
    )

    override fun write(value: ReactionSenderData, buf: ByteBuffer) {
        FfiConverterString.write(value.`senderId`, buf)
    }
}

/*
 * Mentions cross as the mentioned user ids followed by the whole-room flag.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMentions : FfiConverterRustBuffer<Mentions> {
    /**
     * The user ids come first as a sequence, then the room flag. Read must consume them in this
     * order, because the flag begins only after the sequence ends.
     */
    override fun read(buf: ByteBuffer): Mentions {
        return Mentions(
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the sequence's size, which grows with the number and length of the ids, plus the
     * boolean's size.
     */
    override fun allocationSize_I7RO_PI(value: Mentions): Long = (
        FfiConverterSequenceString.allocationSize_I7RO_PI(value.`userIds`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`room`)
    )

    override fun write(value: Mentions, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.`userIds`, buf)
        FfiConverterBoolean.write(value.`room`, buf)
    }
}

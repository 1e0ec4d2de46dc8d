/*
 * A reaction crosses as its key followed by its senders.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * There is no tag: a Reaction is its key string followed by the sequence converter's encoding of
 * senders.
 */
public object FfiConverterTypeReaction : FfiConverterRustBuffer<Reaction> {
    override fun read(buf: ByteBuffer): Reaction {
        // Arguments are positional: key comes first, then senders, matching write.
        return Reaction(
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeReactionSenderData.read(buf),
        )
    }

    /**
     * The size is the key's size plus the senders sequence's size, and nothing else.
     */
    override fun allocationSize_I7RO_PI(value: Reaction): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`key`) +
            FfiConverterSequenceTypeReactionSenderData.allocationSize_I7RO_PI(value.`senders`)
    )

    override fun write(value: Reaction, buf: ByteBuffer) {
        FfiConverterString.write(value.`key`, buf)
        FfiConverterSequenceTypeReactionSenderData.write(value.`senders`, buf)
    }
}

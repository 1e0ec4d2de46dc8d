/*
 * A reaction's senders cross as a four-byte count followed by each sender.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeReactionSenderData : FfiConverterRustBuffer<List<ReactionSenderData>> {
    override fun read(buf: ByteBuffer): List<ReactionSenderData> {
        val len = buf.getInt()
        return List<ReactionSenderData>(len) {
            // Each sender is decoded in turn from the shared buffer, so a sender that reads too
            // many or too few bytes shifts every later one.
            FfiConverterTypeReactionSenderData.read(buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<ReactionSenderData>): Long =
        4L + value.sumOf { FfiConverterTypeReactionSenderData.allocationSize_I7RO_PI(it) }

    override fun write(value: List<ReactionSenderData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Senders are written in list order, the order read rebuilds them in.
        value.iterator().forEach {
            FfiConverterTypeReactionSenderData.write(it, buf)
        }
    }
}

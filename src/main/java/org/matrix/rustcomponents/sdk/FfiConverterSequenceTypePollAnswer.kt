/*
 * A poll's answers cross as a four-byte count followed by each answer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePollAnswer : FfiConverterRustBuffer<List<PollAnswer>> {
    override fun read(buf: ByteBuffer): List<PollAnswer> {
        // A count of zero yields an empty list without reading any further.
        val len = buf.getInt()
        return List<PollAnswer>(len) {
            FfiConverterTypePollAnswer.read(buf)
        }
    }

    /**
     * This is the same sum as the other sequences, 4 count bytes plus each answer's size, so a
     * poll with no answers needs exactly 4 bytes.
     */
    override fun allocationSize_I7RO_PI(value: List<PollAnswer>): Long =
        4L + value.sumOf { FfiConverterTypePollAnswer.allocationSize_I7RO_PI(it) }

    override fun write(value: List<PollAnswer>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePollAnswer.write(it, buf)
        }
    }
}

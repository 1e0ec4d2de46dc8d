/*
 * An event's reactions cross as a four-byte count followed by each reaction.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeReaction : FfiConverterRustBuffer<List<Reaction>> {
    override fun read(buf: ByteBuffer): List<Reaction> {
        val len = buf.getInt()
        return List<Reaction>(len) {
            FfiConverterTypeReaction.read(buf)
        }
    }

    /**
     * The size is 4 count bytes plus the sum of each reaction's size, and for an empty list it is
     * exactly 4.
     */
    override fun allocationSize_I7RO_PI(value: List<Reaction>): Long =
        4L + value.sumOf { FfiConverterTypeReaction.allocationSize_I7RO_PI(it) }

    override fun write(value: List<Reaction>, buf: ByteBuffer) {
        // The count must precede the reactions because read builds the list from it before
        // decoding any element.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeReaction.write(it, buf)
        }
    }
}

/*
 * Lists of live location shares cross as a 4-byte count followed by each share.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLiveLocationShare : FfiConverterRustBuffer<List<LiveLocationShare>> {
    override fun read(buf: ByteBuffer): List<LiveLocationShare> {
        val len = buf.getInt()
        return List<LiveLocationShare>(len) {
            FfiConverterTypeLiveLocationShare.read(buf)
        }
    }

    /**
     * The size is the 4 count bytes plus each share's own size, so an empty list needs exactly 4
     * bytes.
     */
    override fun allocationSize_I7RO_PI(value: List<LiveLocationShare>): Long {
        val sizeForLength = 4L
        val sizeForItems = value.sumOf { FfiConverterTypeLiveLocationShare.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<LiveLocationShare>, buf: ByteBuffer) {
        // The count goes first because read sizes the list from it before decoding any share, and
        // write and read must keep the same element order.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeLiveLocationShare.write(it, buf)
        }
    }
}

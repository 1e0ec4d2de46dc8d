/*
 * Batches of live location share updates cross as a 4-byte count followed by each update.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLiveLocationShareUpdate : FfiConverterRustBuffer<List<LiveLocationShareUpdate>> {
    /**
     * Builds a list of exactly the count read, decoding each update in place from buf, which is
     * left just past the last update.
     */
    override fun read(buf: ByteBuffer): List<LiveLocationShareUpdate> {
        val len = buf.getInt()
        return List<LiveLocationShareUpdate>(len) {
            FfiConverterTypeLiveLocationShareUpdate.read(buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<LiveLocationShareUpdate>): Long {
        val sizeForLength = 4L
        val sizeForItems = value.sumOf { FfiConverterTypeLiveLocationShareUpdate.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<LiveLocationShareUpdate>, buf: ByteBuffer) {
        // value.size is written as a 4-byte int, the width read expects, and allocationSize
        // reserves those 4 bytes plus every update's own size.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeLiveLocationShareUpdate.write(it, buf)
        }
    }
}

/*
 * The list of recent emojis crosses in a buffer as a 4-byte count followed by each entry.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRecentEmoji : FfiConverterRustBuffer<List<RecentEmoji>> {
    override fun read(buf: ByteBuffer): List<RecentEmoji> {
        val len = buf.getInt()
        return List<RecentEmoji>(len) {
            FfiConverterTypeRecentEmoji.read(buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<RecentEmoji>): Long {
        val sizeForLength = 4L
        val sizeForItems = value.sumOf { FfiConverterTypeRecentEmoji.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RecentEmoji>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRecentEmoji.write(it, buf)
        }
    }
}

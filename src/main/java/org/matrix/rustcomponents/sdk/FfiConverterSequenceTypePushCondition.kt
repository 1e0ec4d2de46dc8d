/*
 * Lists of push conditions cross as a 4-byte count followed by each condition.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePushCondition : FfiConverterRustBuffer<List<PushCondition>> {
    /**
     * Reads the count, then decodes that many conditions in order with
     * FfiConverterTypePushCondition, leaving buf just past the last one.
     */
    override fun read(buf: ByteBuffer): List<PushCondition> {
        val len = buf.getInt()
        return List<PushCondition>(len) {
            FfiConverterTypePushCondition.read(buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<PushCondition>): Long {
        val sizeForLength = 4L
        val sizeForItems = value.sumOf { FfiConverterTypePushCondition.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PushCondition>, buf: ByteBuffer) {
        // Write mirrors read: the count first, then each condition in iteration order, so the
        // decoded list keeps the same order.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePushCondition.write(it, buf)
        }
    }
}

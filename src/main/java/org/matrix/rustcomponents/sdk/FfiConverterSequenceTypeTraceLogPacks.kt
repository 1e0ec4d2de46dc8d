/*
 * A list of trace log packs crosses in a buffer as a 4-byte count followed by each value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTraceLogPacks : FfiConverterRustBuffer<List<TraceLogPacks>> {
    override fun read(buf: ByteBuffer): List<TraceLogPacks> {
        val len = buf.getInt()
        return List<TraceLogPacks>(len) {
            FfiConverterTypeTraceLogPacks.read(buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<TraceLogPacks>): Long {
        val sizeForLength = 4L
        val sizeForItems = value.sumOf { FfiConverterTypeTraceLogPacks.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TraceLogPacks>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTraceLogPacks.write(it, buf)
        }
    }
}

/*
 * Carries a TraceLogPacks value across the FFI as a 4-byte number, its position in the enum plus
 * one.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTraceLogPacks : FfiConverterRustBuffer<TraceLogPacks> {
    override fun read(buf: ByteBuffer) = try {
        TraceLogPacks.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: TraceLogPacks): Long = 4L

    override fun write(value: TraceLogPacks, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * A power level crosses as a four-byte tag, 1 Infinite or 2 Value, and for Value the level as
 * eight bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePowerLevel : FfiConverterRustBuffer<PowerLevel> {
    override fun read(buf: ByteBuffer): PowerLevel {
        return when (buf.getInt()) {
            1 -> PowerLevel.Infinite
            2 -> PowerLevel.Value(buf.getLong())
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: PowerLevel): Long = when (value) {
        is PowerLevel.Infinite -> 4L
        is PowerLevel.Value -> 4L + 8L
    }

    override fun write(value: PowerLevel, buf: ByteBuffer) {
        when (value) {
            is PowerLevel.Infinite -> buf.putInt(1)
            is PowerLevel.Value -> {
                buf.putInt(2)
                buf.putLong(value.value)
            }
        }
    }
}

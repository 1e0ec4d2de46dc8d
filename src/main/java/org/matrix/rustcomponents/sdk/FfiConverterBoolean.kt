/*
 * Booleans cross as one byte, 1 for true and 0 for false; any nonzero byte lifts to true. The Java
 * converters reach the size under three names.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte): Boolean = value.toInt() != 0

    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())

    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()

    override fun allocationSize_I7RO_PI(value: Boolean): Long = 1L

    fun allocationSize_I7RO_PI_2(value: Boolean): Long = allocationSize_I7RO_PI(value)

    fun allocationSizeBoolean(value: Boolean): Long = allocationSize_I7RO_PI(value)

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

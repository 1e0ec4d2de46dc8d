/*
 * Lists of unsigned 16-bit numbers (the decimals of a verification) cross in a buffer as a 4-byte
 * count followed by two bytes each.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceUShort : FfiConverterRustBuffer<List<UShort>> {
    override fun read(buf: ByteBuffer): List<UShort> {
        val len = buf.getInt()
        return List<UShort>(len) {
            buf.getShort().toUShort()
        }
    }

    override fun allocationSize_I7RO_PI(value: List<UShort>): Long = 4L + 2L * value.size

    override fun write(value: List<UShort>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            buf.putShort(it.toShort())
        }
    }
}

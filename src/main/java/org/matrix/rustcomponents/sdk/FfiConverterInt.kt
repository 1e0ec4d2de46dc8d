/*
 * Signed 32-bit numbers (power levels) cross as four bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Lift and lower return the value unchanged, since an Int crosses the call boundary as itself;
 * only read and write go through a buffer.
 */
public object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int = value

    override fun read(buf: ByteBuffer): Int = buf.getInt()

    override fun lower(value: Int): Int = value

    /**
     * Constant, so every value reserves exactly the four bytes that write's single putInt uses.
     */
    override fun allocationSize_I7RO_PI(value: Int): Long = 4L

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

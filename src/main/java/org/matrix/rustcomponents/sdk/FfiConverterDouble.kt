/*
 * Doubles (password strength scores) cross as eight bytes. The Java converters ask the size as
 * allocationSize_I7RO_PI_2.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterDouble : FfiConverter<Double, Double> {
    override fun lift(value: Double): Double = value

    override fun read(buf: ByteBuffer): Double = buf.getDouble()

    override fun lower(value: Double): Double = value

    override fun allocationSize_I7RO_PI(value: Double): Long = 8L

    fun allocationSize_I7RO_PI_2(value: Double): Long = allocationSize_I7RO_PI(value)

    override fun write(value: Double, buf: ByteBuffer) {
        buf.putDouble(value)
    }
}

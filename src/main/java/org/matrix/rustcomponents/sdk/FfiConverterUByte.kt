/*
 * Unsigned bytes (a space filter's level) cross as one byte. Java sees a UByte as a plain byte,
 * and the Java converters call read, write and the size under the names below, fixed with
 * @JvmName since a UByte in a signature would otherwise mangle them.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterUByte : FfiConverter<UByte, Byte> {
    override fun lift(value: Byte): UByte = value.toUByte()

    override fun read(buf: ByteBuffer): UByte = lift(buf.get())

    override fun lower(value: UByte): Byte = value.toByte()

    override fun allocationSize_I7RO_PI(value: UByte): Long = 1L

    override fun write(value: UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }

    @JvmName("read_Wa3L5BU")
    fun read_Wa3L5BU(buf: ByteBuffer): UByte = read(buf)

    @JvmName("write_0ky7B_Q")
    fun write_0ky7B_Q(value: UByte, buf: ByteBuffer) = write(value, buf)

    @JvmName("allocationSize_qRK8ubM")
    fun allocationSize_qRK8ubM(value: UByte): Long = allocationSize_I7RO_PI(value)
}

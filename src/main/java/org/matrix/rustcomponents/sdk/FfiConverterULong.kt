/*
 * Unsigned 64-bit numbers (counts, timestamps in milliseconds) cross as the eight bytes of a
 * Long. Java sees a ULong as a plain long, and the Java converters call read, write and the size
 * under the names below, each fixed with @JvmName since a ULong in a signature would otherwise
 * mangle it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterULong : FfiConverter<ULong, Long> {
    override fun lift(value: Long): ULong = value.toULong()

    override fun read(buf: ByteBuffer): ULong = lift(buf.getLong())

    override fun lower(value: ULong): Long = value.toLong()

    override fun allocationSize_I7RO_PI(value: ULong): Long = 8L

    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }

    @JvmName("read_I7RO_PI")
    fun read_I7RO_PI(buf: ByteBuffer): ULong = read(buf)

    @JvmName("readULong")
    fun readULong(buf: ByteBuffer): ULong = read(buf)

    @JvmName("write_4PLdz1A")
    fun write_4PLdz1A(value: ULong, buf: ByteBuffer) = write(value, buf)

    @JvmName("writeULong")
    fun writeULong(value: ULong, buf: ByteBuffer) = write(value, buf)

    @JvmName("allocationSize_PUiSbYQ")
    fun allocationSize_PUiSbYQ(value: ULong): Long = allocationSize_I7RO_PI(value)

    @JvmName("allocationSizeULong")
    fun allocationSizeULong(value: ULong): Long = allocationSize_I7RO_PI(value)
}

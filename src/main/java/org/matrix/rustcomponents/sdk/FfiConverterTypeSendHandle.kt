/*
 * A sendHandle is a Rust object, so it crosses as its handle: lowering clones the handle for
 * Rust to own, lifting wraps a handle Rust gave us.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSendHandle : FfiConverter<SendHandle, Long> {
    override fun lower(value: SendHandle): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): SendHandle = SendHandle(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): SendHandle = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: SendHandle): Long = 8L

    override fun write(value: SendHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

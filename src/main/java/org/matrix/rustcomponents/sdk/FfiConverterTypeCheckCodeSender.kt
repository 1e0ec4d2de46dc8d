/*
 * Carries CheckCodeSender objects across the FFI as the handle of the Rust object: lowering gives
 * Rust a clone of the handle, lifting wraps a handle Rust returned in a new CheckCodeSender, which
 * then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCheckCodeSender : FfiConverter<CheckCodeSender, Long> {
    override fun lower(value: CheckCodeSender): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): CheckCodeSender {
        return CheckCodeSender(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): CheckCodeSender {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: CheckCodeSender): Long = 8L

    override fun write(value: CheckCodeSender, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

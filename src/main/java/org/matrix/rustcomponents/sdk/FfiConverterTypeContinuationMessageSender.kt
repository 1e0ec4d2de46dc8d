/*
 * Carries ContinuationMessageSender objects across the FFI as the handle of the Rust object:
 * lowering gives Rust a clone of the handle, lifting wraps a handle Rust returned (in
 * GrantQrLoginProgress.WaitingForAuth) in a new ContinuationMessageSender, which then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeContinuationMessageSender : FfiConverter<ContinuationMessageSender, Long> {
    override fun lower(value: ContinuationMessageSender): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): ContinuationMessageSender {
        return ContinuationMessageSender(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ContinuationMessageSender {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: ContinuationMessageSender): Long = 8L

    override fun write(value: ContinuationMessageSender, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

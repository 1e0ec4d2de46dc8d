/*
 * Carries LoginWithQrCodeTask objects across the FFI as the handle of the Rust object: lowering
 * gives Rust a clone of the handle, lifting wraps a handle Rust returned in a new
 * LoginWithQrCodeTask, which then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLoginWithQrCodeTask : FfiConverter<LoginWithQrCodeTask, Long> {
    override fun lower(value: LoginWithQrCodeTask): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): LoginWithQrCodeTask {
        return LoginWithQrCodeTask(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): LoginWithQrCodeTask {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: LoginWithQrCodeTask): Long = 8L

    override fun write(value: LoginWithQrCodeTask, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

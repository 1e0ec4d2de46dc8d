/*
 * Carries LoginWithQrCodeHandler objects across the FFI as the handle of the Rust object: lowering
 * gives Rust a clone of the handle, lifting wraps a handle Rust returned in a new
 * LoginWithQrCodeHandler, which then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLoginWithQrCodeHandler : FfiConverter<LoginWithQrCodeHandler, Long> {
    override fun lower(value: LoginWithQrCodeHandler): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): LoginWithQrCodeHandler {
        return LoginWithQrCodeHandler(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): LoginWithQrCodeHandler {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: LoginWithQrCodeHandler): Long = 8L

    override fun write(value: LoginWithQrCodeHandler, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

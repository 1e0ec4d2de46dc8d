/*
 * Carries GrantLoginWithQrCodeHandler objects across the FFI as the handle of the Rust object:
 * lowering gives Rust a clone of the handle, lifting wraps a handle Rust returned in a new
 * GrantLoginWithQrCodeHandler, which then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeGrantLoginWithQrCodeHandler : FfiConverter<GrantLoginWithQrCodeHandler, Long> {
    override fun lower(value: GrantLoginWithQrCodeHandler): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GrantLoginWithQrCodeHandler {
        return GrantLoginWithQrCodeHandler(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GrantLoginWithQrCodeHandler {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: GrantLoginWithQrCodeHandler): Long = 8L

    override fun write(value: GrantLoginWithQrCodeHandler, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

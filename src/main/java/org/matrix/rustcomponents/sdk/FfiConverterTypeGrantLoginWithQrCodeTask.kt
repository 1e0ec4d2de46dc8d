/*
 * Carries GrantLoginWithQrCodeTask objects across the FFI as the handle of the Rust object:
 * lowering gives Rust a clone of the handle, lifting wraps a handle Rust returned in a new
 * GrantLoginWithQrCodeTask, which then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeGrantLoginWithQrCodeTask : FfiConverter<GrantLoginWithQrCodeTask, Long> {
    override fun lower(value: GrantLoginWithQrCodeTask): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GrantLoginWithQrCodeTask {
        return GrantLoginWithQrCodeTask(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GrantLoginWithQrCodeTask {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: GrantLoginWithQrCodeTask): Long = 8L

    override fun write(value: GrantLoginWithQrCodeTask, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

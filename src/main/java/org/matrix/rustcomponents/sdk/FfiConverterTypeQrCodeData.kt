/*
 * Carries QrCodeData objects across the FFI as the handle of the Rust object: lowering gives Rust a
 * clone of the handle, lifting wraps a handle Rust returned in a new QrCodeData, which then owns
 * it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeQrCodeData : FfiConverter<QrCodeData, Long> {
    override fun lower(value: QrCodeData): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): QrCodeData {
        return QrCodeData(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): QrCodeData {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: QrCodeData): Long = 8L

    override fun write(value: QrCodeData, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

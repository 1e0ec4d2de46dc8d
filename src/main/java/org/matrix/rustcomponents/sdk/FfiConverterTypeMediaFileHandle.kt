/*
 * Carries MediaFileHandle objects across the FFI as the handle of the Rust object: lowering gives
 * Rust a clone of the handle, lifting wraps a handle Rust returned in a new MediaFileHandle, which
 * then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaFileHandle : FfiConverter<MediaFileHandle, Long> {
    override fun lower(value: MediaFileHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): MediaFileHandle {
        return MediaFileHandle(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): MediaFileHandle {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: MediaFileHandle): Long = 8L

    override fun write(value: MediaFileHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

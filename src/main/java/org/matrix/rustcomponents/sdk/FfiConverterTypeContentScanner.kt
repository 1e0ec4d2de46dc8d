/*
 * Carries ContentScanner objects across the FFI as the handle of the Rust object: lowering gives
 * Rust a clone of the handle, lifting wraps a handle Rust returned in a new ContentScanner, which
 * then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeContentScanner : FfiConverter<ContentScanner, Long> {
    override fun lower(value: ContentScanner): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): ContentScanner {
        return ContentScanner(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ContentScanner {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: ContentScanner): Long = 8L

    override fun write(value: ContentScanner, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

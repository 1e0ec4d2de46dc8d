/*
 * Carries SearchService objects across the FFI as the handle of the Rust object: lowering gives
 * Rust a clone of the handle, lifting wraps a handle Rust returned in a new SearchService, which
 * then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSearchService : FfiConverter<SearchService, Long> {
    override fun lower(value: SearchService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SearchService {
        return SearchService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SearchService {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: SearchService): Long = 8L

    override fun write(value: SearchService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * A PaginationStatusListener crosses to Rust as a handle into handleMap, which keeps the Kotlin object while Rust
 * holds the handle; the vtable's free removes it, clone adds another handle to it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePaginationStatusListener : FfiConverter<PaginationStatusListener, Long> {
    internal val handleMap = UniffiHandleMap<PaginationStatusListener>()

    override fun lower(value: PaginationStatusListener): Long = handleMap.insert(value)

    override fun lift(value: Long): PaginationStatusListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): PaginationStatusListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: PaginationStatusListener): Long = 8L

    override fun write(value: PaginationStatusListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * Passes a SearchServicePaginationStateListener to Rust as a handle into handleMap, where the
 * callback glue finds it again when Rust reports where the pagination stands.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSearchServicePaginationStateListener : FfiConverter<SearchServicePaginationStateListener, Long> {
    internal val handleMap = UniffiHandleMap<SearchServicePaginationStateListener>()

    override fun lower(value: SearchServicePaginationStateListener): Long = handleMap.insert(value)

    override fun lift(value: Long): SearchServicePaginationStateListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): SearchServicePaginationStateListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: SearchServicePaginationStateListener): Long = 8L

    override fun write(value: SearchServicePaginationStateListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

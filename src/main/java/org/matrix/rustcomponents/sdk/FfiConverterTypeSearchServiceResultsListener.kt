/*
 * Passes a SearchServiceResultsListener to Rust as a handle into handleMap, where the callback
 * glue finds it again when Rust reports a batch of changes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSearchServiceResultsListener : FfiConverter<SearchServiceResultsListener, Long> {
    internal val handleMap = UniffiHandleMap<SearchServiceResultsListener>()

    override fun lower(value: SearchServiceResultsListener): Long = handleMap.insert(value)

    override fun lift(value: Long): SearchServiceResultsListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): SearchServiceResultsListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: SearchServiceResultsListener): Long = 8L

    override fun write(value: SearchServiceResultsListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

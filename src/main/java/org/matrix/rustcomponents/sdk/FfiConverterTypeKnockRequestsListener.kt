/*
 * Passes a KnockRequestsListener to Rust as a handle into handleMap, where the callback glue finds
 * it again when Rust reports the requests to join.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeKnockRequestsListener : FfiConverter<KnockRequestsListener, Long> {
    internal val handleMap = UniffiHandleMap<KnockRequestsListener>()

    override fun lower(value: KnockRequestsListener): Long = handleMap.insert(value)

    override fun lift(value: Long): KnockRequestsListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): KnockRequestsListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: KnockRequestsListener): Long = 8L

    override fun write(value: KnockRequestsListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * A threadSummary is a Rust object, so it crosses as its handle: lowering clones the handle for
 * Rust to own, lifting wraps a handle Rust gave us.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeThreadSummary : FfiConverter<ThreadSummary, Long> {
    override fun lower(value: ThreadSummary): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): ThreadSummary = ThreadSummary(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): ThreadSummary = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: ThreadSummary): Long = 8L

    override fun write(value: ThreadSummary, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

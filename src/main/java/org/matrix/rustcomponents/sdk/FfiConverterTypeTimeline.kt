/*
 * A timeline is a Rust object, so it crosses as its handle: lowering clones the handle for Rust
 * to own, lifting wraps a handle Rust gave us.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimeline : FfiConverter<Timeline, Long> {
    override fun lower(value: Timeline): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): Timeline = Timeline(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): Timeline = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: Timeline): Long = 8L

    override fun write(value: Timeline, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

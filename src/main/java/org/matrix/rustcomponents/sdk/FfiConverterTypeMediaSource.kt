/*
 * A media source is a Rust object, so it crosses as its handle: lowering clones the handle for
 * Rust to own, lifting wraps a handle Rust gave us.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaSource : FfiConverter<MediaSource, Long> {
    override fun lower(value: MediaSource): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): MediaSource = MediaSource(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): MediaSource = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: MediaSource): Long = 8L

    override fun write(value: MediaSource, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

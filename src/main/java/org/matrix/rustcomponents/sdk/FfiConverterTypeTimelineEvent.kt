/*
 * A timeline event is a Rust object, so it crosses as its handle: lowering clones the handle for
 * Rust to own, lifting wraps a handle Rust gave us.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineEvent : FfiConverter<TimelineEvent, Long> {
    override fun lower(value: TimelineEvent): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): TimelineEvent = TimelineEvent(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): TimelineEvent = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: TimelineEvent): Long = 8L

    override fun write(value: TimelineEvent, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

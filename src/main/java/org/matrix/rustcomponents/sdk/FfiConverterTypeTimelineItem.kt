/*
 * A timelineItem is a Rust object, so it crosses as its handle: lowering clones the handle for
 * Rust to own, lifting wraps a handle Rust gave us.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineItem : FfiConverter<TimelineItem, Long> {
    override fun lower(value: TimelineItem): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): TimelineItem = TimelineItem(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): TimelineItem = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: TimelineItem): Long = 8L

    override fun write(value: TimelineItem, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

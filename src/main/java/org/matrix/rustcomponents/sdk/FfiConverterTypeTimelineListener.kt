/*
 * A TimelineListener crosses to Rust as a handle into handleMap, which keeps the Kotlin object while Rust
 * holds the handle; the vtable's free removes it, clone adds another handle to it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineListener : FfiConverter<TimelineListener, Long> {
    internal val handleMap = UniffiHandleMap<TimelineListener>()

    override fun lower(value: TimelineListener): Long = handleMap.insert(value)

    override fun lift(value: Long): TimelineListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): TimelineListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: TimelineListener): Long = 8L

    override fun write(value: TimelineListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * A unique id crosses as its string.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Adds no tag or length of its own. The bytes are exactly FfiConverterString's encoding of id.
 */
public object FfiConverterTypeTimelineUniqueId : FfiConverterRustBuffer<TimelineUniqueId> {
    override fun read(buf: ByteBuffer): TimelineUniqueId {
        return TimelineUniqueId(
            FfiConverterString.read(buf),
        )
    }

    /**
     * So the size is just what the string converter reports for id.
     */
    override fun allocationSize_I7RO_PI(value: TimelineUniqueId): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`id`)
    )

    override fun write(value: TimelineUniqueId, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
    }
}

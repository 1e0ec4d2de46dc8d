/*
 * An optional event item crosses as a tag byte, 0 for none (the item is virtual) or 1 followed by
 * the item.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeEventTimelineItem : FfiConverterRustBuffer<EventTimelineItem?> {
    override fun read(buf: ByteBuffer): EventTimelineItem? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeEventTimelineItem.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: EventTimelineItem?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeEventTimelineItem.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: EventTimelineItem?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeEventTimelineItem.write(value, buf)
        }
    }
}

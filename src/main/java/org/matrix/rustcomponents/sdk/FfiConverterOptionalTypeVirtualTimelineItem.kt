/*
 * An optional virtual item crosses as a tag byte, 0 for none (the item is an event) or 1
 * followed by the virtual item.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeVirtualTimelineItem : FfiConverterRustBuffer<VirtualTimelineItem?> {
    override fun read(buf: ByteBuffer): VirtualTimelineItem? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeVirtualTimelineItem.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: VirtualTimelineItem?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeVirtualTimelineItem.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: VirtualTimelineItem?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeVirtualTimelineItem.write(value, buf)
        }
    }
}

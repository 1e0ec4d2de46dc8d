/*
 * An optional thread event crosses as a tag byte, 0 for none or 1 followed by the event.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Nullable form of the ThreadListItemEvent converter, in which read, size and write must agree on
 * the leading tag.
 */
public object FfiConverterOptionalTypeThreadListItemEvent : FfiConverterRustBuffer<ThreadListItemEvent?> {
    override fun read(buf: ByteBuffer): ThreadListItemEvent? {
        // Only 0 means absent, and in that case the event is not read at all.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeThreadListItemEvent.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: ThreadListItemEvent?): Long {
        if (value == null) {
            // One byte, matching the lone 0 that write puts for null.
            return 1L
        } else {
            return 1L + FfiConverterTypeThreadListItemEvent.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: ThreadListItemEvent?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag comes first and the event second, the order read expects.
            buf.put(1)
            FfiConverterTypeThreadListItemEvent.write(value, buf)
        }
    }
}

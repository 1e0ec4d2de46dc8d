/*
 * A date divider mode crosses as its 1-based position in DateDividerMode, four bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeDateDividerMode : FfiConverterRustBuffer<DateDividerMode> {
    override fun read(buf: ByteBuffer): DateDividerMode = try {
        DateDividerMode.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: DateDividerMode): Long = 4L

    override fun write(value: DateDividerMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * An event's origin crosses as its 1-based position in EventItemOrigin, four bytes.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

/**
 * Only the four-byte number is handled here. Lifting and lowering come from the defaults of
 * FfiConverterRustBuffer.
 */
public object FfiConverterTypeEventItemOrigin : FfiConverterRustBuffer<EventItemOrigin> {
    override fun read(buf: ByteBuffer): EventItemOrigin = try {
        // A stored 2 selects entries[1], which is SYNC. Any value outside 1 to 4 falls outside
        // entries and becomes the RuntimeException below.
        EventItemOrigin.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: EventItemOrigin): Long = 4L

    override fun write(value: EventItemOrigin, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

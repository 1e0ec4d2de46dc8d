/*
 * An optional history visibility crosses as a tag byte, 0 for null or 1 followed by the
 * visibility.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Carries a possibly missing RoomHistoryVisibility and delegates present values to
 * FfiConverterTypeRoomHistoryVisibility.
 */
public object FfiConverterOptionalTypeRoomHistoryVisibility : FfiConverterRustBuffer<RoomHistoryVisibility?> {
    override fun read(buf: ByteBuffer): RoomHistoryVisibility? {
        // The tag is read first. A 0 means null, and nothing more is read for this value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRoomHistoryVisibility.read(buf)
    }

    /**
     * Matches write byte for byte: 1 when null, otherwise 1 plus the inner size.
     */
    override fun allocationSize_I7RO_PI(value: RoomHistoryVisibility?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeRoomHistoryVisibility.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: RoomHistoryVisibility?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The 1 must precede the value so that read takes the delegating branch.
            buf.put(1)
            FfiConverterTypeRoomHistoryVisibility.write(value, buf)
        }
    }
}

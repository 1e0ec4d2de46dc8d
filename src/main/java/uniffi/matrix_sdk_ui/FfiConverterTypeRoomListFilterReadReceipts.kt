/*
 * A room list filter's expected read receipts crosses as its 1-based position in RoomListFilterReadReceipts, a four-byte int, in
 * the matrix_sdk_ui crate's buffers.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListFilterReadReceipts : FfiConverterRustBuffer<RoomListFilterReadReceipts> {
    override fun read(buf: ByteBuffer): RoomListFilterReadReceipts = try {
        RoomListFilterReadReceipts.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: RoomListFilterReadReceipts): Long = 4L

    override fun write(value: RoomListFilterReadReceipts, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

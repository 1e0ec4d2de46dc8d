/*
 * A room list filter category crosses as its 1-based position in RoomListFilterCategory, a four-byte int, in
 * the matrix_sdk_ui crate's buffers.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListFilterCategory : FfiConverterRustBuffer<RoomListFilterCategory> {
    override fun read(buf: ByteBuffer): RoomListFilterCategory = try {
        RoomListFilterCategory.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: RoomListFilterCategory): Long = 4L

    override fun write(value: RoomListFilterCategory, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * A member role crosses as its 1-based position in RoomMemberRole, a four-byte int, inside the
 * FFI crate's buffers that carry a room member.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer
import org.matrix.rustcomponents.sdk.FfiConverterRustBuffer

public object FfiConverterTypeRoomMemberRole : FfiConverterRustBuffer<RoomMemberRole> {
    override fun read(buf: ByteBuffer): RoomMemberRole = try {
        RoomMemberRole.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: RoomMemberRole): Long = 4L

    override fun write(value: RoomMemberRole, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * An optional room member (an inviter, the sender of a membership event) crosses as a tag byte, 0
 * for null or 1 followed by the member.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRoomMember : FfiConverterRustBuffer<RoomMember?> {
    override fun read(buf: ByteBuffer): RoomMember? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRoomMember.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: RoomMember?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeRoomMember.INSTANCE.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: RoomMember?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRoomMember.INSTANCE.write(value, buf)
        }
    }
}

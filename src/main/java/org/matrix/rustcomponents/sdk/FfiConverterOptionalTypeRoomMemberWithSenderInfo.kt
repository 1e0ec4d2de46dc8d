/*
 * An optional room member with sender info crosses as a tag byte, 0 for null or 1 followed by
 * the member and sender.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRoomMemberWithSenderInfo : FfiConverterRustBuffer<RoomMemberWithSenderInfo?> {
    override fun read(buf: ByteBuffer): RoomMemberWithSenderInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRoomMemberWithSenderInfo.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: RoomMemberWithSenderInfo?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeRoomMemberWithSenderInfo.INSTANCE.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: RoomMemberWithSenderInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRoomMemberWithSenderInfo.INSTANCE.write(value, buf)
        }
    }
}

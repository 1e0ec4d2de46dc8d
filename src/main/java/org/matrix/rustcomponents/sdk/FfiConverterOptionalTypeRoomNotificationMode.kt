/*
 * An optional RoomNotificationMode crosses as a tag byte, 0 for none (the room follows the
 * default) or 1 followed by the mode.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRoomNotificationMode : FfiConverterRustBuffer<RoomNotificationMode?> {
    override fun read(buf: ByteBuffer): RoomNotificationMode? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRoomNotificationMode.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: RoomNotificationMode?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeRoomNotificationMode.INSTANCE.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: RoomNotificationMode?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRoomNotificationMode.INSTANCE.write(value, buf)
        }
    }
}

/*
 * An RTC notification type crosses as its 1-based position in RtcNotificationType, four bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRtcNotificationType : FfiConverterRustBuffer<RtcNotificationType> {
    override fun read(buf: ByteBuffer): RtcNotificationType = try {
        RtcNotificationType.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: RtcNotificationType): Long = 4L

    override fun write(value: RtcNotificationType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Moves a NotificationSettings across the boundary as its handle: lowering passes a clone of the
 * handle, lifting wraps a handle Rust returned.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationSettings : FfiConverter<NotificationSettings, Long> {
    override fun lower(value: NotificationSettings): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): NotificationSettings {
        return NotificationSettings(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): NotificationSettings {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: NotificationSettings): Long = 8L

    override fun write(value: NotificationSettings, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * Encodes a NotificationStatus as its variant number, counted from 1 in declaration order,
 * followed by the item of Event.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationStatus : FfiConverterRustBuffer<NotificationStatus> {
    override fun read(buf: ByteBuffer): NotificationStatus {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            1 -> NotificationStatus.Event(
                FfiConverterTypeNotificationItem.INSTANCE.read(buf),
            )
            2 -> NotificationStatus.EventNotFound
            3 -> NotificationStatus.EventFilteredOut
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: NotificationStatus): Long = when (value) {
        is NotificationStatus.Event -> (
            4L
            + FfiConverterTypeNotificationItem.INSTANCE.allocationSize_I7RO_PI(value.`item`)
        )
        is NotificationStatus.EventNotFound -> 4L
        is NotificationStatus.EventFilteredOut -> 4L
    }

    override fun write(value: NotificationStatus, buf: ByteBuffer) {
        when (value) {
            is NotificationStatus.Event -> {
                buf.putInt(1)
                FfiConverterTypeNotificationItem.INSTANCE.write(value.`item`, buf)
                Unit
            }
            is NotificationStatus.EventNotFound -> {
                buf.putInt(2)
                Unit
            }
            is NotificationStatus.EventFilteredOut -> {
                buf.putInt(3)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}

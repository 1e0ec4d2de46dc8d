/*
 * Message-like content crosses as a four-byte tag, 1 for RtcNotification followed by its
 * notification type, expiry and optional call intent.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageLikeEventContent : FfiConverterRustBuffer<MessageLikeEventContent> {
    override fun read(buf: ByteBuffer): MessageLikeEventContent {
        // Only tag 1 is known, so any other tag throws. A new variant needs a branch with the same
        // number here, in allocationSize and in write.
        return when (buf.getInt()) {
            // Reads the notification type, then the expiry through the ULong converter, then the
            // optional call intent, which is the order write uses.
            1 -> MessageLikeEventContent.RtcNotification(
                FfiConverterTypeRtcNotificationType.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterOptionalTypeRtcCallIntent.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is 4 for the tag plus the three field sizes; the call intent part changes with
     * whether an intent is present.
     */
    override fun allocationSize_I7RO_PI(value: MessageLikeEventContent): Long = when (value) {
        is MessageLikeEventContent.RtcNotification -> 4L +
            FfiConverterTypeRtcNotificationType.allocationSize_I7RO_PI(value.`notificationType`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`expirationTs`) +
            FfiConverterOptionalTypeRtcCallIntent.allocationSize_I7RO_PI(value.`callIntent`)
    }

    override fun write(value: MessageLikeEventContent, buf: ByteBuffer) {
        when (value) {
            is MessageLikeEventContent.RtcNotification -> {
                buf.putInt(1)
                FfiConverterTypeRtcNotificationType.write(value.`notificationType`, buf)
                // In the layout, the expiry sits between the notification type and the call
                // intent.
                FfiConverterULong.write(value.`expirationTs`, buf)
                FfiConverterOptionalTypeRtcCallIntent.write(value.`callIntent`, buf)
            }
        }
    }
}

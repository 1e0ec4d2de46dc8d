/*
 * Encodes NotificationSenderInfo as its fields back to back in declaration order: display name and
 * avatar (each optional), then the ambiguity flag.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Builds and writes a NotificationSenderInfo field by field. read, allocationSize and write each
 * visit displayName, avatarUrl and isNameAmbiguous in that one order.
 */
public object FfiConverterTypeNotificationSenderInfo : FfiConverterRustBuffer<NotificationSenderInfo> {
    override fun read(buf: ByteBuffer): NotificationSenderInfo {
        // The first two reads use the same converter, so only their position tells the display
        // name from the avatar URL; swapping them here compiles but crosses the fields.
        return NotificationSenderInfo(
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: NotificationSenderInfo): Long = (
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`displayName`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`avatarUrl`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`isNameAmbiguous`)
    )

    /**
     * Must follow the order read uses above.
     */
    override fun write(value: NotificationSenderInfo, buf: ByteBuffer) {
        FfiConverterOptionalString.INSTANCE.write(value.`displayName`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`avatarUrl`, buf)
        FfiConverterBoolean.write(value.`isNameAmbiguous`, buf)
    }
}

/*
 * Encryption info crosses as the sender followed by the optional sender device.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventEncryptionInfo : FfiConverterRustBuffer<EventEncryptionInfo> {
    override fun read(buf: ByteBuffer): EventEncryptionInfo {
        // sender is read first as a required string and senderDevice second through the optional
        // converter. This order must match write's.
        return EventEncryptionInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    /**
     * No tag is counted: the size is just that of the two strings, the second one sized through
     * the optional converter.
     */
    override fun allocationSize_I7RO_PI(value: EventEncryptionInfo): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`sender`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`senderDevice`)
    )

    override fun write(value: EventEncryptionInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`senderDevice`, buf)
    }
}

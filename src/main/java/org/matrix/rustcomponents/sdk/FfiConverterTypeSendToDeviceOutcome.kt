/*
 * Carries a SendToDeviceOutcome across the FFI in a buffer: the map of failed recipients.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The record adds nothing around its single field, so its bytes are exactly the bytes of the map
 * converter.
 */
public object FfiConverterTypeSendToDeviceOutcome : FfiConverterRustBuffer<SendToDeviceOutcome> {
    override fun read(buf: ByteBuffer): SendToDeviceOutcome {
        return SendToDeviceOutcome(
            FfiConverterMapStringSequenceString.read(buf),
        )
    }

    /**
     * The size is the map's size alone, with no tag or header added.
     */
    override fun allocationSize_I7RO_PI(value: SendToDeviceOutcome): Long = (
        0L
        + FfiConverterMapStringSequenceString.allocationSize_I7RO_PI(value.`failedRecipients`)
    )

    /**
     * An empty failedRecipients map still goes through the map converter, which decides how that
     * is encoded.
     */
    override fun write(value: SendToDeviceOutcome, buf: ByteBuffer) {
        FfiConverterMapStringSequenceString.write(value.`failedRecipients`, buf)
    }
}

/*
 * Encodes DuplicateOneTimeKeyErrorMessage as its two keys, old first, as strings.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * DuplicateOneTimeKeyErrorMessage has no tag or length prefix of its own, so its bytes are exactly
 * its two strings, one after the other.
 */
public object FfiConverterTypeDuplicateOneTimeKeyErrorMessage : FfiConverterRustBuffer<DuplicateOneTimeKeyErrorMessage> {
    override fun read(buf: ByteBuffer): DuplicateOneTimeKeyErrorMessage {
        // The first string read becomes oldKey and the second newKey, in the order write puts
        // them. Both are strings, so swapping the order on one side would swap the keys with no
        // error.
        return DuplicateOneTimeKeyErrorMessage(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Sums the same two fields that write emits, so a field added to write must be added here too.
     */
    override fun allocationSize_I7RO_PI(value: DuplicateOneTimeKeyErrorMessage): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`oldKey`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`newKey`)
    )

    override fun write(value: DuplicateOneTimeKeyErrorMessage, buf: ByteBuffer) {
        FfiConverterString.write(value.`oldKey`, buf)
        FfiConverterString.write(value.`newKey`, buf)
    }
}

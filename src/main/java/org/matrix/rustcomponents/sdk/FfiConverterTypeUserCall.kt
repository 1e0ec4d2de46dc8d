/*
 * Encodes UserCall as its user id then its device id, as strings.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Two strings with no tag.
 */
public object FfiConverterTypeUserCall : FfiConverterRustBuffer<UserCall> {
    override fun read(buf: ByteBuffer): UserCall {
        // The user id comes first, then the device id. Both are strings, so exchanging the order
        // would swap them without any error.
        return UserCall(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the two string sizes added together.
     */
    override fun allocationSize_I7RO_PI(value: UserCall): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`userId`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`deviceId`)
    )

    /**
     * The order here must match read.
     */
    override fun write(value: UserCall, buf: ByteBuffer) {
        FfiConverterString.write(value.`userId`, buf)
        FfiConverterString.write(value.`deviceId`, buf)
    }
}

/*
 * Carries HttpPusherData across the FFI in a buffer: the URL, then the optional format and default
 * payload.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeHttpPusherData : FfiConverterRustBuffer<HttpPusherData> {
    override fun read(buf: ByteBuffer): HttpPusherData {
        // The three fields are read in constructor order: URL, then optional push format, then
        // optional default payload.
        return HttpPusherData(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypePushFormat.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    /**
     * The leading 0L adds nothing; the size is the sum of the three fields' sizes.
     */
    override fun allocationSize_I7RO_PI(value: HttpPusherData): Long = (
        0L
        + FfiConverterString.allocationSize_I7RO_PI(value.`url`)
        + FfiConverterOptionalTypePushFormat.allocationSize_I7RO_PI(value.`format`)
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`defaultPayload`)
    )

    /**
     * The write order must match read's argument order, since the bytes carry no field names.
     */
    override fun write(value: HttpPusherData, buf: ByteBuffer) {
        FfiConverterString.write(value.`url`, buf)
        FfiConverterOptionalTypePushFormat.write(value.`format`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`defaultPayload`, buf)
    }
}

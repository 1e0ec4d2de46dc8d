/*
 * A location crosses as its body, geo URI and optional description.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLocationContent : FfiConverterRustBuffer<LocationContent> {
    /**
     * The two Strings are read by position, body first and geo URI second. The description comes
     * last and may be absent; the optional converter encodes whether it is there.
     */
    override fun read(buf: ByteBuffer): LocationContent {
        return LocationContent(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: LocationContent): Long = (
        FfiConverterString.allocationSize_I7RO_PI(value.`body`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`geoUri`) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.`description`)
    )

    /**
     * Write order must match read's: swapping body and geoUri would still decode without error,
     * but with the two fields exchanged.
     */
    override fun write(value: LocationContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`body`, buf)
        FfiConverterString.write(value.`geoUri`, buf)
        FfiConverterOptionalString.INSTANCE.write(value.`description`, buf)
    }
}

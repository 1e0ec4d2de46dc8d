/*
 * Encodes LastLocation as its location content then its timestamp.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The layout is set only by field order, with location content first and then ts through the ULong
 * converter, so read, allocationSize and write must list the fields in the same order.
 */
public object FfiConverterTypeLastLocation : FfiConverterRustBuffer<LastLocation> {
    override fun read(buf: ByteBuffer): LastLocation {
        // The constructor arguments are read by position, so the first read must fill location and
        // the second must fill ts.
        return LastLocation(
            FfiConverterTypeLocationContent.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: LastLocation): Long = (
            FfiConverterTypeLocationContent.allocationSize_I7RO_PI(value.`location`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`ts`)
    )

    override fun write(value: LastLocation, buf: ByteBuffer) {
        FfiConverterTypeLocationContent.write(value.`location`, buf)
        FfiConverterULong.write(value.`ts`, buf)
    }
}

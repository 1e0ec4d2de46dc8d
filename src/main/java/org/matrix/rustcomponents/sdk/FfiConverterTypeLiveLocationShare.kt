/*
 * Encodes a LiveLocationShare as its fields back to back in declaration order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLiveLocationShare : FfiConverterRustBuffer<LiveLocationShare> {
    /**
     * Reads in the order write uses: the optional last location, the user id, then ts and timeout.
     * Swapping the two ULong reads would still parse, but the two times would land in each other's
     * fields.
     */
    override fun read(buf: ByteBuffer): LiveLocationShare {
        return LiveLocationShare(
            FfiConverterOptionalTypeLastLocation.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The size is the sum of the four field sizes, so it changes with the user id's length and
     * with whether a last location is present.
     */
    override fun allocationSize_I7RO_PI(value: LiveLocationShare): Long = (
            FfiConverterOptionalTypeLastLocation.allocationSize_I7RO_PI(value.`lastLocation`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`userId`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`ts`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`timeout`)
    )

    override fun write(value: LiveLocationShare, buf: ByteBuffer) {
        FfiConverterOptionalTypeLastLocation.write(value.`lastLocation`, buf)
        FfiConverterString.write(value.`userId`, buf)
        FfiConverterULong.write(value.`ts`, buf)
        FfiConverterULong.write(value.`timeout`, buf)
    }
}

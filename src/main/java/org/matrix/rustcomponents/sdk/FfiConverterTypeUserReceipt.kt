/*
 * A user's receipt crosses as the event id followed by the optional timestamp.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * An event id string followed by an optional ULong timestamp.
 */
public object FfiConverterTypeUserReceipt : FfiConverterRustBuffer<UserReceipt> {
    override fun read(buf: ByteBuffer): UserReceipt {
        // The required event id is read before the optional timestamp, the same order write uses.
        return UserReceipt(
            FfiConverterString.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * The sum of the string size and whatever the optional ULong converter reports for the
     * timestamp, null or set.
     */
    override fun allocationSize_I7RO_PI(value: UserReceipt): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`eventId`) +
            FfiConverterOptionalULong.allocationSize_I7RO_PI(value.`timestamp`)
    )

    /**
     * Keep this in step with read's order.
     */
    override fun write(value: UserReceipt, buf: ByteBuffer) {
        FfiConverterString.write(value.`eventId`, buf)
        FfiConverterOptionalULong.write(value.`timestamp`, buf)
    }
}

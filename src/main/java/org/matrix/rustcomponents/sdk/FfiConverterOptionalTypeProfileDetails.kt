/*
 * Optional profile details cross as a tag byte, 0 for none or 1 followed by the details.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Adds null support to FfiConverterTypeProfileDetails without changing how a present value is laid
 * out.
 */
public object FfiConverterOptionalTypeProfileDetails : FfiConverterRustBuffer<ProfileDetails?> {
    override fun read(buf: ByteBuffer): ProfileDetails? {
        // A 0 tag returns null with only one byte consumed.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeProfileDetails.read(buf)
    }

    /**
     * Null costs 1 byte, and a value costs 1 plus its own size.
     */
    override fun allocationSize_I7RO_PI(value: ProfileDetails?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeProfileDetails.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: ProfileDetails?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The write order mirrors read: tag 1, then the details themselves.
            buf.put(1)
            FfiConverterTypeProfileDetails.write(value, buf)
        }
    }
}

/*
 * An optional Membership crosses as a tag byte, 0 for none (the user never was in the room) or 1
 * followed by the membership.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMembership : FfiConverterRustBuffer<Membership?> {
    override fun read(buf: ByteBuffer): Membership? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMembership.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: Membership?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeMembership.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: Membership?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMembership.write(value, buf)
        }
    }
}

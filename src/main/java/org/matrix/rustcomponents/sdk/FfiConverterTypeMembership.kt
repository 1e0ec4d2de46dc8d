/*
 * The user's membership of a room crosses as its 1-based position in Membership, a four-byte int.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMembership : FfiConverterRustBuffer<Membership> {
    override fun read(buf: ByteBuffer): Membership = try {
        Membership.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: Membership): Long = 4L

    override fun write(value: Membership, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

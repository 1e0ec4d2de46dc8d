/*
 * A membership change crosses as its 1-based position in MembershipChange, a four-byte int.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMembershipChange : FfiConverterRustBuffer<MembershipChange> {
    override fun read(buf: ByteBuffer): MembershipChange = try {
        MembershipChange.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: MembershipChange): Long = 4L

    override fun write(value: MembershipChange, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

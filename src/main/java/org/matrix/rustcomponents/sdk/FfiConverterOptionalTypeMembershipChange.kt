/*
 * An optional membership change (none when the timeline cannot tell) crosses as a tag byte, 0 for
 * null or 1 followed by the change.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMembershipChange : FfiConverterRustBuffer<MembershipChange?> {
    override fun read(buf: ByteBuffer): MembershipChange? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMembershipChange.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: MembershipChange?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeMembershipChange.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: MembershipChange?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMembershipChange.write(value, buf)
        }
    }
}

/*
 * An optional join rule (not known when the room's join rules event is missing) crosses as a tag
 * byte, 0 for null or 1 followed by the rule.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeJoinRule : FfiConverterRustBuffer<JoinRule?> {
    override fun read(buf: ByteBuffer): JoinRule? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeJoinRule.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: JoinRule?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeJoinRule.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: JoinRule?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeJoinRule.write(value, buf)
        }
    }
}

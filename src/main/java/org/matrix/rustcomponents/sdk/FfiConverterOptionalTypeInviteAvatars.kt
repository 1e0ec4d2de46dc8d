/*
 * An optional InviteAvatars crosses as a tag byte, 0 for none or 1 followed by the setting.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Adds null handling around FfiConverterTypeInviteAvatars, which sizes, writes and reads a present
 * value.
 */
public object FfiConverterOptionalTypeInviteAvatars : FfiConverterRustBuffer<InviteAvatars?> {
    override fun read(buf: ByteBuffer): InviteAvatars? {
        // Reading the tag advances the buffer one byte, so a present value's reader starts at the
        // value's first byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInviteAvatars.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: InviteAvatars?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeInviteAvatars.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: InviteAvatars?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag has to go in before the value, because read checks it first.
            buf.put(1)
            FfiConverterTypeInviteAvatars.write(value, buf)
        }
    }
}

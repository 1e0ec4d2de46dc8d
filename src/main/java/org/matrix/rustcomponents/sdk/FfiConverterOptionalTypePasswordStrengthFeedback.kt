/*
 * Optional password feedback crosses in a buffer as a tag byte, 0 for null or 1 followed by the
 * feedback.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Wraps the PasswordStrengthFeedback converter, reached via INSTANCE, with the presence tag in
 * front of each value.
 */
public object FfiConverterOptionalTypePasswordStrengthFeedback : FfiConverterRustBuffer<PasswordStrengthFeedback?> {
    override fun read(buf: ByteBuffer): PasswordStrengthFeedback? {
        // The tag byte is taken from the buffer before the branch, so both outcomes leave the
        // position just past the tag.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePasswordStrengthFeedback.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: PasswordStrengthFeedback?): Long {
        if (value == null) {
            return 1L
        } else {
            // The size is the tag's 1 byte plus whatever INSTANCE reports for the value.
            return 1L + FfiConverterTypePasswordStrengthFeedback.INSTANCE.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: PasswordStrengthFeedback?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePasswordStrengthFeedback.INSTANCE.write(value, buf)
        }
    }
}

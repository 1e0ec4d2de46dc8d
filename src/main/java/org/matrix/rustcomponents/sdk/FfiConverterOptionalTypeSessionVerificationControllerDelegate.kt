/*
 * An optional delegate crosses as a tag byte, 0 for none (which removes the delegate) or 1
 * followed by its handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Passes a delegate or its absence through the buffer, with
 * FfiConverterTypeSessionVerificationControllerDelegate handling a present delegate.
 */
public object FfiConverterOptionalTypeSessionVerificationControllerDelegate : FfiConverterRustBuffer<SessionVerificationControllerDelegate?> {
    override fun read(buf: ByteBuffer): SessionVerificationControllerDelegate? {
        // The byte is consumed before the test, so on the present branch the inner read begins
        // right after it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSessionVerificationControllerDelegate.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: SessionVerificationControllerDelegate?): Long {
        if (value == null) {
            return 1L
        } else {
            // The 1L is the tag. Without it, a buffer sized from here would be one byte short for
            // write.
            return 1L + FfiConverterTypeSessionVerificationControllerDelegate.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: SessionVerificationControllerDelegate?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSessionVerificationControllerDelegate.write(value, buf)
        }
    }
}

/*
 * An optional duration crosses as a tag byte, 0 for none or 1 followed by the duration.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import java.time.Duration

public object FfiConverterOptionalDuration : FfiConverterRustBuffer<Duration?> {
    /**
     * The tag byte is consumed before the check, so a null leaves the buffer just past it; any
     * nonzero tag, not only 1, is taken as present.
     */
    override fun read(buf: ByteBuffer): Duration? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterDuration.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: Duration?): Long {
        if (value == null) {
            return 1L
        } else {
            // For a present value this is 1 + 12 = 13 bytes: the tag, then the seconds and
            // nanoseconds.
            return 1L + FfiConverterDuration.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: Duration?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // A negative duration makes this throw after the tag byte is already in the buffer;
            // lowerIntoRustBuffer then frees that buffer.
            FfiConverterDuration.write(value, buf)
        }
    }
}

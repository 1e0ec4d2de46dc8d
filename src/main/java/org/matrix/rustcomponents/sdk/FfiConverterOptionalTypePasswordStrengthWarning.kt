/*
 * An optional password warning crosses in a buffer as a tag byte, 0 for null or 1 followed by the
 * warning.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePasswordStrengthWarning : FfiConverterRustBuffer<PasswordStrengthWarning?> {
    override fun read(buf: ByteBuffer): PasswordStrengthWarning? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePasswordStrengthWarning.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: PasswordStrengthWarning?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypePasswordStrengthWarning.INSTANCE.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: PasswordStrengthWarning?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePasswordStrengthWarning.INSTANCE.write(value, buf)
        }
    }
}

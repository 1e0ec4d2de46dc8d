/*
 * A VerificationState crosses as its variant number, 4 bytes counted from 1, the order of the
 * enum.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeVerificationState : FfiConverterRustBuffer<VerificationState> {
    override fun read(buf: ByteBuffer): VerificationState = try {
        // Rust numbers the variants from 1.
        VerificationState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: VerificationState): Long = 4L

    override fun write(value: VerificationState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * A RecoveryState crosses as its variant number, 4 bytes counted from 1, the order of the enum.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRecoveryState : FfiConverterRustBuffer<RecoveryState> {
    override fun read(buf: ByteBuffer): RecoveryState = try {
        // Rust numbers the variants from 1.
        RecoveryState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: RecoveryState): Long = 4L

    override fun write(value: RecoveryState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * A KeyDerivationAlgorithm crosses as its variant number, 4 bytes counted from 1.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeKeyDerivationAlgorithm : FfiConverterRustBuffer<KeyDerivationAlgorithm> {
    override fun read(buf: ByteBuffer): KeyDerivationAlgorithm = try {
        // Rust numbers the variants from 1.
        KeyDerivationAlgorithm.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: KeyDerivationAlgorithm): Long = 4L

    override fun write(value: KeyDerivationAlgorithm, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

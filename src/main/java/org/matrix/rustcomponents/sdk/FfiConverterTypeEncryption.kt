/*
 * Moves an Encryption across the boundary as its handle: lowering passes a clone of the handle,
 * lifting wraps a handle Rust returned.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEncryption : FfiConverter<Encryption, Long> {
    override fun lower(value: Encryption): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): Encryption {
        return Encryption(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Encryption {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: Encryption): Long = 8L

    override fun write(value: Encryption, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

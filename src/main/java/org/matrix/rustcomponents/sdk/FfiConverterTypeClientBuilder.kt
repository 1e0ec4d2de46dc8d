/*
 * Carries ClientBuilder objects across the FFI as the handle of the Rust object: lowering gives
 * Rust a clone of the handle, lifting wraps a handle Rust returned in a new ClientBuilder, which
 * then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeClientBuilder : FfiConverter<ClientBuilder, Long> {
    override fun lower(value: ClientBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): ClientBuilder {
        return ClientBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ClientBuilder {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: ClientBuilder): Long = 8L

    override fun write(value: ClientBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

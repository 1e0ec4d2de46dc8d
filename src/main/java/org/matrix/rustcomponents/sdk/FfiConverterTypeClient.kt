/*
 * Carries Client objects across the FFI as the handle of the Rust object: lowering gives Rust a
 * clone of the handle, lifting wraps a handle Rust returned in a new Client, which then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeClient : FfiConverter<Client, Long> {
    override fun lower(value: Client): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): Client {
        return Client(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Client {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: Client): Long = 8L

    override fun write(value: Client, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * Moves a UserIdentity across the boundary as its handle: lowering passes a clone of the handle,
 * lifting wraps a handle Rust returned.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUserIdentity : FfiConverter<UserIdentity, Long> {
    override fun lower(value: UserIdentity): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): UserIdentity {
        return UserIdentity(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): UserIdentity {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: UserIdentity): Long = 8L

    override fun write(value: UserIdentity, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

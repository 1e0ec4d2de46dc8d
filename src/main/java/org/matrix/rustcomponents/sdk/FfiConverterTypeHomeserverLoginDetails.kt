/*
 * Carries HomeserverLoginDetails objects across the FFI as the handle of the Rust object: lowering
 * gives Rust a clone of the handle, lifting wraps a handle Rust returned in a new
 * HomeserverLoginDetails, which then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeHomeserverLoginDetails : FfiConverter<HomeserverLoginDetails, Long> {
    override fun lower(value: HomeserverLoginDetails): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): HomeserverLoginDetails {
        return HomeserverLoginDetails(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): HomeserverLoginDetails {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: HomeserverLoginDetails): Long = 8L

    override fun write(value: HomeserverLoginDetails, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

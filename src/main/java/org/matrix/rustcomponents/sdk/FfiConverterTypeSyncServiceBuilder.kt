/*
 * Carries SyncServiceBuilder objects across the FFI as the handle of the Rust object: lowering gives
 * Rust a clone of the handle, lifting wraps a handle Rust returned in a new SyncServiceBuilder, which
 * then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncServiceBuilder : FfiConverter<SyncServiceBuilder, Long> {
    override fun lower(value: SyncServiceBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SyncServiceBuilder {
        return SyncServiceBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SyncServiceBuilder {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: SyncServiceBuilder): Long = 8L

    override fun write(value: SyncServiceBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

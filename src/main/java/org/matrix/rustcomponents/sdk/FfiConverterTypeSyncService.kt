/*
 * Passes a SyncService to and from Rust as a handle: lowering hands Rust a clone of the
 * wrapper's handle, lifting wraps a handle Rust gives.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncService : FfiConverter<SyncService, Long> {
    override fun lower(value: SyncService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): SyncService = SyncService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): SyncService = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: SyncService): Long = 8L

    override fun write(value: SyncService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * Moves a SyncService across the boundary as its handle: lowering passes a clone of the handle,
 * lifting wraps a handle Rust returned.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncService : FfiConverter<SyncService, Long> {
    override fun lower(value: SyncService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SyncService {
        return SyncService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SyncService {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: SyncService): Long = 8L

    override fun write(value: SyncService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

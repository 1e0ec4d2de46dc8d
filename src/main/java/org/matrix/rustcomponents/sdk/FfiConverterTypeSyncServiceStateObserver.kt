/*
 * Passes a SyncServiceStateObserver to Rust as a handle into handleMap, where the callback glue
 * finds it again when Rust reports a state.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncServiceStateObserver : FfiConverter<SyncServiceStateObserver, Long> {
    internal val handleMap = UniffiHandleMap<SyncServiceStateObserver>()

    override fun lower(value: SyncServiceStateObserver): Long = handleMap.insert(value)

    override fun lift(value: Long): SyncServiceStateObserver = handleMap.get(value)

    override fun read(buf: ByteBuffer): SyncServiceStateObserver = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: SyncServiceStateObserver): Long = 8L

    override fun write(value: SyncServiceStateObserver, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

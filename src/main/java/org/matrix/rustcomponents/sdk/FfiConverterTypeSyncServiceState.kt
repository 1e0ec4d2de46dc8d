/*
 * A sync service state crosses as its 1-based position in SyncServiceState, a four-byte int.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncServiceState : FfiConverterRustBuffer<SyncServiceState> {
    override fun read(buf: ByteBuffer): SyncServiceState = try {
        SyncServiceState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: SyncServiceState): Long = 4L

    override fun write(value: SyncServiceState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

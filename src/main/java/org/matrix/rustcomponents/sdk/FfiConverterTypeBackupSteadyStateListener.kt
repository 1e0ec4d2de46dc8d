/*
 * Lowers a BackupSteadyStateListener to a handle for Rust by keeping it in a handle map, and lifts
 * a handle Rust passes back to the object it stands for.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeBackupSteadyStateListener : FfiConverter<BackupSteadyStateListener, Long> {
    /**
     * The objects Rust holds, by the handle it knows them by; the callback glue looks them up
     * here, and Rust's clone and free add and drop handles.
     */
    internal val handleMap = UniffiHandleMap<BackupSteadyStateListener>()

    override fun lower(value: BackupSteadyStateListener): Long {
        return handleMap.insert(value)
    }

    override fun lift(value: Long): BackupSteadyStateListener {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): BackupSteadyStateListener {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: BackupSteadyStateListener): Long = 8L

    override fun write(value: BackupSteadyStateListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

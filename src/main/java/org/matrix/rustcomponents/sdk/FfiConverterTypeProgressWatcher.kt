/*
 * Hands ProgressWatcher implementations to Rust as handles: lowering keeps the object in handleMap
 * under a new handle, which Rust passes back when it calls the object and frees (through the
 * vtable) when it lets go of it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeProgressWatcher : FfiConverter<ProgressWatcher, Long> {
    internal val handleMap = UniffiHandleMap<ProgressWatcher>()

    override fun lower(value: ProgressWatcher): Long {
        return handleMap.insert(value)
    }

    override fun lift(value: Long): ProgressWatcher {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): ProgressWatcher = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: ProgressWatcher): Long = 8L

    override fun write(value: ProgressWatcher, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

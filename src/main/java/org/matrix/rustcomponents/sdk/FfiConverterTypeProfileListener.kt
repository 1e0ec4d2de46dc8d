/*
 * Hands ProfileListener implementations to Rust as handles: lowering keeps the object in handleMap
 * under a new handle, which Rust passes back when it calls the object and frees (through the
 * vtable) when it lets go of it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeProfileListener : FfiConverter<ProfileListener, Long> {
    internal val handleMap = UniffiHandleMap<ProfileListener>()

    override fun lower(value: ProfileListener): Long {
        return handleMap.insert(value)
    }

    override fun lift(value: Long): ProfileListener {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): ProfileListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: ProfileListener): Long = 8L

    override fun write(value: ProfileListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

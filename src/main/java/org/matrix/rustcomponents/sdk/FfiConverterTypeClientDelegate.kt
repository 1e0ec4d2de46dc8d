/*
 * Hands ClientDelegate implementations to Rust as handles: lowering keeps the object in handleMap
 * under a new handle, which Rust passes back when it calls the object and frees (through the
 * vtable) when it lets go of it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeClientDelegate : FfiConverter<ClientDelegate, Long> {
    internal val handleMap = UniffiHandleMap<ClientDelegate>()

    override fun lower(value: ClientDelegate): Long {
        return handleMap.insert(value)
    }

    override fun lift(value: Long): ClientDelegate {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): ClientDelegate = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: ClientDelegate): Long = 8L

    override fun write(value: ClientDelegate, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

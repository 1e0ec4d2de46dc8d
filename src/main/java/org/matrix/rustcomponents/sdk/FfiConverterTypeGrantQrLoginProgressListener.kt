/*
 * Hands GrantQrLoginProgressListener implementations to Rust as handles: lowering keeps the object
 * in handleMap under a new handle, which Rust passes back when it calls the object and frees
 * (through the vtable) when it lets go of it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeGrantQrLoginProgressListener : FfiConverter<GrantQrLoginProgressListener, Long> {
    internal val handleMap = UniffiHandleMap<GrantQrLoginProgressListener>()

    override fun lower(value: GrantQrLoginProgressListener): Long {
        return handleMap.insert(value)
    }

    override fun lift(value: Long): GrantQrLoginProgressListener {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): GrantQrLoginProgressListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: GrantQrLoginProgressListener): Long = 8L

    override fun write(value: GrantQrLoginProgressListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

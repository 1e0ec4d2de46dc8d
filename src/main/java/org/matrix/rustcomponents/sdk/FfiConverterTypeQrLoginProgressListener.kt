/*
 * Hands QrLoginProgressListener implementations to Rust as handles: lowering keeps the object in
 * handleMap under a new handle, which Rust passes back when it calls the object and frees (through
 * the vtable) when it lets go of it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeQrLoginProgressListener : FfiConverter<QrLoginProgressListener, Long> {
    internal val handleMap = UniffiHandleMap<QrLoginProgressListener>()

    override fun lower(value: QrLoginProgressListener): Long {
        return handleMap.insert(value)
    }

    override fun lift(value: Long): QrLoginProgressListener {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): QrLoginProgressListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: QrLoginProgressListener): Long = 8L

    override fun write(value: QrLoginProgressListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * Hands GrantGeneratedQrLoginProgressListener implementations to Rust as handles: lowering keeps
 * the object in handleMap under a new handle, which Rust passes back when it calls the object and
 * frees (through the vtable) when it lets go of it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeGrantGeneratedQrLoginProgressListener : FfiConverter<GrantGeneratedQrLoginProgressListener, Long> {
    internal val handleMap = UniffiHandleMap<GrantGeneratedQrLoginProgressListener>()

    override fun lower(value: GrantGeneratedQrLoginProgressListener): Long {
        return handleMap.insert(value)
    }

    override fun lift(value: Long): GrantGeneratedQrLoginProgressListener {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): GrantGeneratedQrLoginProgressListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: GrantGeneratedQrLoginProgressListener): Long = 8L

    override fun write(value: GrantGeneratedQrLoginProgressListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * Lowers a IdentityStatusChangeListener to a handle for Rust by keeping it in a handle map, and
 * lifts a handle Rust passes back to the object it stands for.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeIdentityStatusChangeListener : FfiConverter<IdentityStatusChangeListener, Long> {
    /**
     * The objects Rust holds, by the handle it knows them by; the callback glue looks them up
     * here, and Rust's clone and free add and drop handles.
     */
    internal val handleMap = UniffiHandleMap<IdentityStatusChangeListener>()

    override fun lower(value: IdentityStatusChangeListener): Long {
        return handleMap.insert(value)
    }

    override fun lift(value: Long): IdentityStatusChangeListener {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): IdentityStatusChangeListener {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: IdentityStatusChangeListener): Long = 8L

    override fun write(value: IdentityStatusChangeListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

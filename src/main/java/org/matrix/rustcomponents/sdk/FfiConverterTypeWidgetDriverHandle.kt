/*
 * Moves a WidgetDriverHandle across the boundary as its handle: lowering passes a clone of the
 * handle, lifting wraps a handle Rust returned.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeWidgetDriverHandle : FfiConverter<WidgetDriverHandle, Long> {
    override fun lower(value: WidgetDriverHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): WidgetDriverHandle {
        return WidgetDriverHandle(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): WidgetDriverHandle {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: WidgetDriverHandle): Long = 8L

    override fun write(value: WidgetDriverHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * Moves a WidgetDriver across the boundary as its handle: lowering passes a clone of the handle,
 * lifting wraps a handle Rust returned.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeWidgetDriver : FfiConverter<WidgetDriver, Long> {
    override fun lower(value: WidgetDriver): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): WidgetDriver {
        return WidgetDriver(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): WidgetDriver {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: WidgetDriver): Long = 8L

    override fun write(value: WidgetDriver, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

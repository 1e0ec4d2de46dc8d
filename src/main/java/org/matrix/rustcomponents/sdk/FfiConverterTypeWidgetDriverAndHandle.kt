/*
 * Encodes WidgetDriverAndHandle as the two handles, driver first.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts a WidgetDriverAndHandle to and from bytes in a buffer. It carries each of its two
 * objects as an 8-byte handle and delegates to their converters.
 */
public object FfiConverterTypeWidgetDriverAndHandle : FfiConverterRustBuffer<WidgetDriverAndHandle> {
    override fun read(buf: ByteBuffer): WidgetDriverAndHandle {
        // Each read takes the next handle from the buffer and wraps it in a new object.
        return WidgetDriverAndHandle(
            FfiConverterTypeWidgetDriver.read(buf),
            FfiConverterTypeWidgetDriverHandle.read(buf),
        )
    }

    /**
     * Each handle converter reports 8 bytes, so a pair always sizes to 16.
     */
    override fun allocationSize_I7RO_PI(value: WidgetDriverAndHandle): Long = (
            FfiConverterTypeWidgetDriver.allocationSize_I7RO_PI(value.`driver`) +
            FfiConverterTypeWidgetDriverHandle.allocationSize_I7RO_PI(value.`handle`)
    )

    /**
     * Each write puts a cloned handle into the buffer, so the value passed in still holds its own
     * handle afterward.
     */
    override fun write(value: WidgetDriverAndHandle, buf: ByteBuffer) {
        FfiConverterTypeWidgetDriver.write(value.`driver`, buf)
        FfiConverterTypeWidgetDriverHandle.write(value.`handle`, buf)
    }
}

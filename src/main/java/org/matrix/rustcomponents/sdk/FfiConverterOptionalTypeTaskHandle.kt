/*
 * An optional task handle crosses in a buffer as a tag byte, 0 for null or 1 followed by the
 * handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeTaskHandle : FfiConverterRustBuffer<TaskHandle?> {
    override fun read(buf: ByteBuffer): TaskHandle? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTaskHandle.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: TaskHandle?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeTaskHandle.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: TaskHandle?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTaskHandle.write(value, buf)
        }
    }
}

/*
 * Passes a TaskHandle to and from Rust as a handle: lowering hands Rust a clone of the wrapper's
 * handle, lifting wraps a handle Rust gives.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTaskHandle : FfiConverter<TaskHandle, Long> {
    override fun lower(value: TaskHandle): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): TaskHandle = TaskHandle(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): TaskHandle = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: TaskHandle): Long = 8L

    override fun write(value: TaskHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/*
 * A sendAttachmentJoinHandle is a Rust object, so it crosses as its handle: lowering clones the handle for
 * Rust to own, lifting wraps a handle Rust gave us.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSendAttachmentJoinHandle : FfiConverter<SendAttachmentJoinHandle, Long> {
    override fun lower(value: SendAttachmentJoinHandle): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): SendAttachmentJoinHandle = SendAttachmentJoinHandle(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): SendAttachmentJoinHandle = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: SendAttachmentJoinHandle): Long = 8L

    override fun write(value: SendAttachmentJoinHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

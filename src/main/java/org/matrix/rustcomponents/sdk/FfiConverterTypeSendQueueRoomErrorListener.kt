/*
 * Passes a SendQueueRoomErrorListener to Rust as a handle into handleMap, where the callback glue
 * finds it again when Rust reports a send queue error.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSendQueueRoomErrorListener : FfiConverter<SendQueueRoomErrorListener, Long> {
    internal val handleMap = UniffiHandleMap<SendQueueRoomErrorListener>()

    override fun lower(value: SendQueueRoomErrorListener): Long = handleMap.insert(value)

    override fun lift(value: Long): SendQueueRoomErrorListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): SendQueueRoomErrorListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: SendQueueRoomErrorListener): Long = 8L

    override fun write(value: SendQueueRoomErrorListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

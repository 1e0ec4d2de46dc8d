/*
 * Passes a SendQueueRoomUpdateListener to Rust as a handle into handleMap, where the callback glue
 * finds it again when Rust reports a send queue update.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSendQueueRoomUpdateListener : FfiConverter<SendQueueRoomUpdateListener, Long> {
    internal val handleMap = UniffiHandleMap<SendQueueRoomUpdateListener>()

    override fun lower(value: SendQueueRoomUpdateListener): Long = handleMap.insert(value)

    override fun lift(value: Long): SendQueueRoomUpdateListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): SendQueueRoomUpdateListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: SendQueueRoomUpdateListener): Long = 8L

    override fun write(value: SendQueueRoomUpdateListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

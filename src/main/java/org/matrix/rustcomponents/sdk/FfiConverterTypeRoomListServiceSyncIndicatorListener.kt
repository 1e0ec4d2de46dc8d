/*
 * Passes a RoomListServiceSyncIndicatorListener to Rust as a handle into handleMap, where the
 * callback glue finds it again when Rust reports a change of the indicator.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListServiceSyncIndicatorListener : FfiConverter<RoomListServiceSyncIndicatorListener, Long> {
    internal val handleMap = UniffiHandleMap<RoomListServiceSyncIndicatorListener>()

    override fun lower(value: RoomListServiceSyncIndicatorListener): Long = handleMap.insert(value)

    override fun lift(value: Long): RoomListServiceSyncIndicatorListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): RoomListServiceSyncIndicatorListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomListServiceSyncIndicatorListener): Long = 8L

    override fun write(value: RoomListServiceSyncIndicatorListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

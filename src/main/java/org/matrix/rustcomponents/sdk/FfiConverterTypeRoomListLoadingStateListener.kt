/*
 * Passes a RoomListLoadingStateListener to Rust as a handle into handleMap, where the callback
 * glue finds it again when Rust reports a loading state.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListLoadingStateListener : FfiConverter<RoomListLoadingStateListener, Long> {
    internal val handleMap = UniffiHandleMap<RoomListLoadingStateListener>()

    override fun lower(value: RoomListLoadingStateListener): Long = handleMap.insert(value)

    override fun lift(value: Long): RoomListLoadingStateListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): RoomListLoadingStateListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomListLoadingStateListener): Long = 8L

    override fun write(value: RoomListLoadingStateListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

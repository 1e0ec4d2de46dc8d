/*
 * A room list loading state result crosses as its state followed by the handle of its stream.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Pairs the current loading state with the handle of the stream that reports later states. The two
 * parts are written back to back with no tag or prefix of their own.
 */
public object FfiConverterTypeRoomListLoadingStateResult : FfiConverterRustBuffer<RoomListLoadingStateResult> {
    override fun read(buf: ByteBuffer): RoomListLoadingStateResult {
        // Fields are read in constructor order, state first, and write and allocationSize follow
        // the same order.
        return RoomListLoadingStateResult(
            FfiConverterTypeRoomListLoadingState.read(buf),
            FfiConverterTypeTaskHandle.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: RoomListLoadingStateResult): Long = (
        FfiConverterTypeRoomListLoadingState.allocationSize_I7RO_PI(value.state) +
            FfiConverterTypeTaskHandle.allocationSize_I7RO_PI(value.stateStream)
    )

    override fun write(value: RoomListLoadingStateResult, buf: ByteBuffer) {
        FfiConverterTypeRoomListLoadingState.write(value.state, buf)
        FfiConverterTypeTaskHandle.write(value.stateStream, buf)
    }
}

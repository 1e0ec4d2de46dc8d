/*
 * What RoomList.loadingState answers: the loading state now, and the handle of the stream that
 * reports the later states to the listener.
 */
package org.matrix.rustcomponents.sdk

data class RoomListLoadingStateResult(
    var state: RoomListLoadingState,
    var stateStream: TaskHandle,
) {
    companion object
}

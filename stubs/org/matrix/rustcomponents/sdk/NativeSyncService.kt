/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * SyncService, which keeps its room list service in step with the client's sync. It starts idle;
 * start makes it running and has every sync response (and every change of the client's rooms that
 * only its store sees) refresh the room list; stop ends that and leaves it terminated. When the
 * client's sync fails because its token stopped working, it is in error until started again with
 * a working session. Expiring the sessions stops it and makes the next start set the room list up
 * from the beginning.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.server.MatrixException

internal class NativeSyncService(val client: NativeClient) {
    val roomListService = NativeRoomListService(client)

    val state = MutableStateFlow(SyncServiceState.IDLE)

    private var job: Job? = null

    @Synchronized
    fun start() {
        if (job?.isActive == true) return
        if (client.authError.value != null) {
            fail()
            return
        }
        // A room list that synced before recovers; one that never did sets up.
        roomListService.state.value =
            if (roomListService.state.value == RoomListServiceState.INITIAL) RoomListServiceState.SETTING_UP else RoomListServiceState.RECOVERING
        state.value = SyncServiceState.RUNNING
        job = client.scope.launch {
            launch {
                client.authError.filterNotNull().first()
                fail()
            }
            try {
                merge(client.updates().map { }, NativeRoomListService.storeChanges(client)).collect {
                    roomListService.allRooms.refresh()
                    roomListService.state.value = RoomListServiceState.RUNNING
                }
            } catch (e: MatrixException) {
                fail()
            }
        }
    }

    @Synchronized
    fun stop() {
        job?.cancel()
        job = null
        state.value = SyncServiceState.TERMINATED
        roomListService.state.value = RoomListServiceState.TERMINATED
    }

    @Synchronized
    fun expireSessions() {
        stop()
        roomListService.state.value = RoomListServiceState.INITIAL
    }

    @Synchronized
    private fun fail() {
        job?.cancel()
        job = null
        state.value = SyncServiceState.ERROR
        roomListService.state.value = RoomListServiceState.ERROR
    }
}

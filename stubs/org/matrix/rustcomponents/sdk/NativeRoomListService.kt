/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * RoomListService, the room list half of a sync service. It holds the list of all the client's
 * rooms, which its sync service refreshes on every sync response (and on changes that only the
 * client's own store sees, such as a forgotten room), the state of its sync (initial, setting up,
 * recovering, running, error, terminated) that the sync indicator follows, and the rooms the app
 * subscribed to.
 */
package org.matrix.rustcomponents.sdk

import java.util.WeakHashMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

internal class NativeRoomListService(val client: NativeClient) {
    val state = MutableStateFlow(RoomListServiceState.INITIAL)

    /** The list of all the client's rooms, the one allRooms gives. */
    val allRooms = NativeRoomList(client)

    private val subscribed = HashSet<String>()

    /**
     * A room of the client's by id, from the client's rooms; a room the user never had a
     * membership in, or forgot, is not found.
     */
    fun room(roomId: String): NativeRoom {
        if (roomId !in client.homeserver.rooms.roomIdsOf(client.accessToken)) {
            throw RoomCalls.genericError("Room $roomId not found in the room list")
        }
        return NativeRoom(client, roomId)
    }

    /**
     * Subscribes to rooms: each must be a room id; a subscribed room of the client's shows in the
     * list at once, without waiting for the sync to bring it.
     */
    fun subscribe(roomIds: List<String>) {
        for (id in roomIds) {
            if (!id.startsWith("!") || ':' !in id) throw RoomCalls.genericError("$id is not a valid room id")
        }
        val added = synchronized(subscribed) { roomIds.filter { subscribed.add(it) } }
        if (added.isNotEmpty()) storeChanged(client)
    }

    /**
     * Whether the sync indicator shows, each time it changes: shown once the sync has been
     * setting up or failing for showDelayMs, hidden once it has been running (or recovering, or
     * stopped) for hideDelayMs. It starts hidden.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun syncIndicator(showDelayMs: Long, hideDelayMs: Long): Flow<RoomListServiceSyncIndicator> = flow {
        var current = RoomListServiceSyncIndicator.HIDE
        state.transformLatest { s ->
            when (s) {
                RoomListServiceState.INITIAL, RoomListServiceState.SETTING_UP, RoomListServiceState.ERROR -> {
                    delay(showDelayMs)
                    emit(RoomListServiceSyncIndicator.SHOW)
                }
                else -> {
                    delay(hideDelayMs)
                    emit(RoomListServiceSyncIndicator.HIDE)
                }
            }
        }.collect { indicator ->
            if (indicator != current) {
                current = indicator
                emit(indicator)
            }
        }
    }

    companion object {
        // Per client, the changes of its rooms that reach its store without a sync response.
        private val storeChanges = WeakHashMap<NativeClient, MutableSharedFlow<Unit>>()

        fun storeChanges(client: NativeClient): SharedFlow<Unit> = synchronized(storeChanges) {
            storeChanges.getOrPut(client) { MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }
        }

        /** Tells the client's room lists that its rooms changed outside the sync. */
        fun storeChanged(client: NativeClient) {
            (storeChanges(client) as MutableSharedFlow<Unit>).tryEmit(Unit)
        }
    }
}

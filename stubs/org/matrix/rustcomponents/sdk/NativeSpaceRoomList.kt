/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * SpaceRoomList, the children of one space as the homeserver's hierarchy pages them. Each paginate
 * loads the next page and appends it; the pagination state is Loading while a page loads and then
 * Idle, with endReached once the last page is in; reset empties the list. Listeners hear the
 * pagination state, the list's changes (as diffs, from a Reset with the rooms loaded so far) and
 * the space itself; the list and the space follow the client's sync loop, so that a child joined
 * or renamed, or a space renamed, shows up.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.matrix.rustcomponents.sdk.server.RoomPreview
import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState

internal class NativeSpaceRoomList(val client: NativeClient, val spaceId: String) {
    val paginationState = MutableStateFlow<SpaceRoomListPaginationState>(SpaceRoomListPaginationState.Idle(false))

    /** The rooms loaded so far. */
    @Volatile
    var rooms: List<SpaceRoom> = emptyList()
        private set

    /** Each change of rooms, as the diff that makes it. */
    val updates = MutableSharedFlow<List<SpaceListUpdate>>(extraBufferCapacity = 64)

    val space = MutableStateFlow(spaceRoom())

    private val loading = Mutex()

    init {
        // Sync responses that touch the space or a loaded child bring the list and the space up to date.
        client.scope.launch {
            client.updates().collect { response ->
                val touched = response.rooms.map { it.roomId }.toSet()
                if (spaceId in touched) space.value = spaceRoom()
                if (spaceId in touched || rooms.any { it.roomId in touched }) {
                    loading.withLock {
                        // A space the user lost sight of keeps the rooms it showed.
                        val fresh = try {
                            fetch(0, rooms.size).first
                        } catch (e: RustCallError) {
                            return@withLock
                        }
                        if (fresh != rooms) publish(fresh, listOf(SpaceListUpdate.Reset(fresh)))
                    }
                }
            }
        }
    }

    /** Loads the next page of children, unless the end is reached. */
    suspend fun paginate() {
        loading.withLock {
            val state = paginationState.value
            if (state is SpaceRoomListPaginationState.Idle && state.endReached) return
            paginationState.value = SpaceRoomListPaginationState.Loading
            try {
                val (page, end) = fetch(rooms.size, PAGE_SIZE)
                if (page.isNotEmpty()) publish(rooms + page, listOf(SpaceListUpdate.Append(page)))
                paginationState.value = SpaceRoomListPaginationState.Idle(end)
            } catch (e: Exception) {
                paginationState.value = SpaceRoomListPaginationState.Idle(false)
                throw e
            }
        }
    }

    suspend fun reset() {
        loading.withLock {
            publish(emptyList(), listOf(SpaceListUpdate.Clear))
            paginationState.value = SpaceRoomListPaginationState.Idle(false)
        }
    }

    private fun publish(list: List<SpaceRoom>, diff: List<SpaceListUpdate>) {
        rooms = list
        updates.tryEmit(diff)
    }

    /** Up to limit children from offset from, and whether they are the last. */
    private fun fetch(from: Int, limit: Int): Pair<List<SpaceRoom>, Boolean> {
        val page = CryptoCalls.declared { client.homeserver.rooms.spaceChildren(client.accessToken, spaceId, from, limit) }
        return page.children.map { spaceRoomOf(it.preview, it.via) } to (page.next == null)
    }

    /** The space itself; null once the user may no longer see it. */
    private fun spaceRoom(): SpaceRoom? =
        try {
            spaceRoomOf(client.homeserver.rooms.preview(client.accessToken, spaceId), emptyList())
        } catch (e: MatrixException) {
            null
        }

    private fun spaceRoomOf(p: RoomPreview, via: List<String>): SpaceRoom {
        val hs = client.homeserver
        val name = hs.locked { hs.rooms.displayName(hs.rooms.room(p.roomId), client.userId) }
        val type = when (p.roomType) {
            null -> RoomType.Room
            "m.space" -> RoomType.Space
            else -> RoomType.Custom(p.roomType)
        }
        val membership = when (p.membership) {
            "join" -> Membership.JOINED
            "invite" -> Membership.INVITED
            "leave" -> Membership.LEFT
            "knock" -> Membership.KNOCKED
            "ban" -> Membership.BANNED
            else -> null
        }
        return SpaceRoom(p.roomId, p.canonicalAlias, name, p.topic, p.avatarUrl, type, p.joinedMembers.toULong(), membership, via)
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

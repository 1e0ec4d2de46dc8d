/*
 * The session as the chat actions of kinds 2, 3 and 12 read it (ChatActionCoroutine): the client,
 * the user's id and profile, and the room list with the lock that guards its updates, which a
 * room's refresh swaps one entry of (getRoom and loadSummary give the room and its fresh summary).
 * MatrixSyncManager keeps these privately under other shapes; its sessionManager hands them out.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.UserProfile

interface SessionManager {
    val client: Client
    val userId: String
    val profile: MutableStateFlow<UserProfile>
    var rooms: List<RoomSummary>
    val roomsFlow: MutableStateFlow<List<RoomSummary>>
    val roomsMutex: Mutex

    fun getRoom(roomId: String): Room?

    suspend fun loadSummary(room: Room): RoomSummary?
}

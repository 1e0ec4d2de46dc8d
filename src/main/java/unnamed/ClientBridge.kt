/*
 * The session as the screens hold it: the top-level screen wraps the current MatrixSyncManager in a
 * bridge (a new one whenever the manager changes) and hands the bridge down, and the screens and
 * their tasks reach the session through it. They read the manager under the names syncManager and
 * session; both are the manager the bridge was made with. openDirectChat gives the room to chat
 * with one user in: the direct chat the user already has with them, or else a new one, encrypted
 * and trusted (both have the same power), which the others named are invited to as well; it
 * returns once the new room has come back through sync, so the room can be opened at once.
 * lookup joins a room by its id or alias (without blanks around it), through the given servers when
 * the homeserver doesn't know it yet, and gives the joined room's id (RoomInfoUpdateTask kind 20).
 * It is the user directory that the user search reads (UserDirectory).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.rustcomponents.sdk.CreateRoomParameters
import org.gallarel.rustcomponents.sdk.RoomPreset
import org.gallarel.rustcomponents.sdk.RoomVisibility

class ClientBridge : ItemId, UserDirectory {
    lateinit var manager: MatrixSyncManager

    /** The session whose user directory the user search (MatrixRoomActions kind 0) asks. */
    override val clientBridge: MatrixSyncManager
        get() = manager

    val syncManager: MatrixSyncManager
        get() = manager

    val session: MatrixSyncManager
        get() = manager

    suspend fun openDirectChat(userId: String, others: List<String>): String {
        val session = syncManager
        val existing = session.roomsFlow.value.firstOrNull { it.isDm && !it.isInvite && it.dmUserId == userId }
        if (existing != null) {
            return existing.roomId
        }
        val client = session.client
        val roomId = client.createRoom(
            CreateRoomParameters(
                name = null,
                isEncrypted = true,
                isDirect = true,
                visibility = RoomVisibility.Private,
                preset = RoomPreset.TRUSTED_PRIVATE_CHAT,
                invite = listOf(userId) + others,
            )
        )
        client.awaitRoomRemoteEcho(roomId).close()
        return roomId
    }

    suspend fun lookup(roomIdOrAlias: String, serverNames: List<String>): String =
        RoomInfoUpdateTask(this, JoinRequest(roomIdOrAlias.trim(), serverNames), 20).invoke(null) as String

    companion object {
        /**
         * A screen's task on the session (SignInTask, which makes a room) run off the main thread,
         * as the screens' coroutines call it; gives what the task gives.
         */
        suspend fun runTask(task: suspend (CoroutineScope) -> Any?): Any? = withContext(Dispatchers.IO, task)

        /** runTask under the name a room's call task calls it by (CallSuspendTask's room request). */
        suspend fun execute(task: suspend (CoroutineScope) -> Any?): Any? = runTask(task)
    }
}

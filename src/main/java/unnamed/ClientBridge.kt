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
 * resetIdentity starts a reset of the account's identity; recover, recoverAll and recoverKeys are
 * the ignore toggle's and the key recovery's calls; execute runs the screens' loaders' steps;
 * wrapper is the manager as the notification switches' readers name it.
 * It is the user directory that the user search reads (UserDirectory).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.CrossSigningResetAuthType
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility
import org.matrix.rustcomponents.sdk.UserProfile

class ClientBridge : ItemId, NotificationSettingsSource, UserDirectory {
    lateinit var manager: MatrixSyncManager

    /** The session whose user directory the user search (MatrixRoomActions kind 0) asks. */
    override val clientBridge: MatrixSyncManager
        get() = manager

    val syncManager: MatrixSyncManager
        get() = manager

    val session: MatrixSyncManager
        get() = manager

    /** The manager again, as the readers of the notification switches name it. */
    override val wrapper: MatrixSyncManager
        get() = manager

    /**
     * The loaders' steps (VerificationStatusLoader) run off the main thread (runTask), each giving
     * what it reads: a reader of the session, the profile of a UserActionJob's user, or whether the
     * notification switch that a NotificationSettingsCoroutine reads is on.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(job: suspend () -> T): T = runTask { job() } as T

    suspend fun execute(job: UserActionJob): UserProfile? = runTask { job.fetchProfile() } as UserProfile?

    suspend fun execute(job: NotificationSettingsCoroutine): Boolean = runTask { job() } as Boolean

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

    /**
     * The profile's ignore toggle (ToggleRecoveryLambda) and the key recovery that reports in the
     * snackbar (RecoverMessagesLambda) call the bridge by these names: recover ignores the user named,
     * recoverAll stops ignoring them, and recoverKeys opens the account's secrets on this device
     * with a recovery key; each is UserActionJob's call for that string.
     */
    suspend fun recover(userId: String) = UserActionJob(this, userId).ignore()

    suspend fun recoverAll(userId: String) = UserActionJob(this, userId).unignore()

    suspend fun recoverKeys(key: String) = UserActionJob(this, key).recover()

    /**
     * Asks the SDK for a reset of the account's identity (ResetIdentityAction): null when nothing
     * more was needed and the reset is done, else the reset as it waits to be authorised, with the
     * account page where the user approves it when the account signs in through OAuth.
     */
    suspend fun resetIdentity(): ResetHolder? {
        val client = manager.client
        val handle = client.encryption().resetIdentity() ?: return null
        val resetter = IdentityResetter()
        resetter.handle = handle
        resetter.userId = client.userId()
        // An OAuth account's reset info carries the page that approves it.
        val approval = (handle.authType() as? CrossSigningResetAuthType.OAuth)?.info?.session
        return ResetHolder(resetter, approval)
    }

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

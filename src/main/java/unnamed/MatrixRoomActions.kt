/*
 * Runs one of four suspend actions chosen by kind, casting the stored owner, target and argument
 * to the types that action needs. The actions are a user search, a room notification change,
 * recovery setup and a timed input release.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.raldevex.chatctrl.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.matrix.rustcomponents.sdk.RoomNotificationMode
import org.matrix.rustcomponents.sdk.UserProfile

class MatrixRoomActions(
    private val owner: Any?,
    private val target: Any?,
    private val argument: Any?,
    private val kind: Byte
) : suspend () -> Any? {

    /**
     * Kinds 0 and 1 read only target and argument, so they can be built without an owner.
     */
    constructor(target: Any?, argument: Any?, kind: Byte) : this(null, target, argument, kind)

    /**
     * Any kind other than 0, 1 or 2 takes the timeout release; fields of the wrong type fail the
     * cast with ClassCastException.
     */
    override suspend operator fun invoke(): Any? = when (kind.toInt()) {
        0 -> searchUsers(target as UserDirectory, argument as String)
        1 -> applyNotificationMode(target as RoomNotificationController, argument as RoomNotificationMode?)
        2 -> setUpRecovery(owner as RecoveryHelper, target as SnackbarHostState, argument as State<*>)
        else -> releaseAfterTimeout(owner as InputBlocker, target as LoadingState, argument as InputPolicy)
    }

    private suspend fun searchUsers(directory: UserDirectory, searchIds: String): List<UserProfile> {
        // The search asks for at most 30 results, and any failure gives an empty list instead of
        // an error.
        val result2 = runCatching { directory.clientBridge.client.searchUsers(searchIds, 30uL).results }
            .getOrDefault(emptyList())
            .toMutableList()
        // A full Matrix ID that the search did not return is looked up directly
        if (searchIds.startsWith("@") && searchIds.contains(":")) {
            if (result2.none { it.userId == searchIds }) {
                // If the direct lookup fails, a profile holding only the ID is put first, so an
                // exact ID such as "@a:b" is always offered.
                val holder = runCatching { directory.clientBridge.client.getProfile(searchIds) }.getOrNull()
                result2.add(
                    index = 0,
                    element = holder ?: UserProfile(userId = searchIds, displayName = null, avatarUrl = null)
                )
            }
        }
        // The signed-in user is left out of the results
        return result2.filter { it.userId != directory.clientBridge.userId }
    }

    private suspend fun applyNotificationMode(
        controller: RoomNotificationController,
        mode: RoomNotificationMode?
    ) {
        val roomId = controller.roomId
        val syncManager = controller.syncManager
        val settings = syncManager.notificationSettings()
        // A null mode clears the room's own setting and restores the default.
        if (mode == null) {
            settings.restoreDefaultRoomNotificationMode(roomId)
        } else {
            settings.setRoomNotificationMode(roomId, mode)
        }
        // After the change, the room info is read again and applied, and the room is invalidated
        // in the sync manager.
        val info = controller.room.roomInfo()
        controller.applyRoomInfo(info)
        syncManager.invalidateRoom(roomId)
    }

    private suspend fun setUpRecovery(
        recovery: RecoveryHelper,
        snackbar: SnackbarHostState,
        passphraseState: State<*>
    ) {
        val value = passphraseState.value as String
        // A blank passphrase is passed to enableRecovery as null.
        val passphrase = if (value.isBlank()) null else value
        withContext(Dispatchers.IO) {
            recovery.enableRecovery(passphrase)
        }
        // The snackbar appears only after enableRecovery returns; if it throws, no message is
        // shown.
        val message = formatStringResource(
            arrayOf<Any>(),
            0,
            AppGlobals.context,
            R.string.identity_reset_set_up_recovery_again
        )
        snackbar.showSnackbar(message)
    }

    private suspend fun releaseAfterTimeout(blocker: InputBlocker, state: LoadingState, policy: InputPolicy) {
        try {
            // After 1500 ms this throws TimeoutCancellationException. The finally block still runs
            // and the exception propagates.
            withTimeout(1500L) {
                state.awaitIdle()
            }
        } finally {
            // Under PreventUserInput the blocker stays held even after the wait ends.
            if (policy != InputPolicy.PreventUserInput) {
                blocker.release()
            }
        }
    }
}

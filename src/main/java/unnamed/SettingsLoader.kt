/*
 * The settings screen's loader (NotificationSettings2's launched effect): once the screen is shown
 * it has VerificationStatusLoader.loadRoomNotification read, through the session in the screen's
 * state, the default notification modes of group and direct chats, whether invites and mentions
 * notify, from the homeserver's push rules (the SDK's notification settings), and the users the
 * account ignores (its m.ignored_user_list account data), into the states the rows show. A read
 * that fails leaves what it would have set as it was, and the ignored list empty.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.matrix.rustcomponents.sdk.RoomNotificationMode
import org.matrix.rustcomponents.sdk.UserProfile

class SettingsLoader(
    private val state: SettingsScreenState,
    private val groupChatMode: MutableValue<*>,
    private val directChatMode: MutableValue<*>,
    private val invitesEnabled: MutableValue<*>,
    private val mentionsEnabled: MutableValue<*>,
    private val ignoredUsers: MutableValue<*>,
    // The continuation a suspend lambda's constructor takes; a loader the screen makes has none.
    completion: Continuation<*>?
) : Fn2 {
    @Suppress("UNCHECKED_CAST")
    private val load: suspend CoroutineScope.() -> Unit = {
        val bridge = state.itemId as ClientBridge
        val manager = bridge.syncManager
        // The loader's other flows are the profile load's, which the settings don't show.
        VerificationStatusLoader(bridge, manager.userId, SnapshotState(null) as MutableStateFlow<UserProfile?>,
            SnapshotState(null) as MutableStateFlow<Boolean?>, manager, SnapshotState(null) as MutableStateFlow<Boolean?>)
            .loadRoomNotification(
                groupChatMode as MutableStateFlow<RoomNotificationMode?>,
                directChatMode as MutableStateFlow<RoomNotificationMode?>,
                invitesEnabled as MutableStateFlow<Boolean?>,
                mentionsEnabled as MutableStateFlow<Boolean?>,
                ignoredUsers as MutableStateFlow<List<String>>,
            )
    }

    /** Runs as the effect's block: (its scope, the continuation that resumes the effect's job). */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (load as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/*
 * The settings screen's loader (NotificationSettings2's launched effect): once the screen is shown
 * it reads, through the session in the screen's state, the default notification modes of group
 * and direct chats, whether invites and mentions notify, from the homeserver's push rules (the
 * SDK's notification settings), and the users the account ignores (its m.ignored_user_list account
 * data), into the states the rows show. A read that fails leaves what it would have set as it
 * was, and the ignored list empty.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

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
    private val load: suspend CoroutineScope.() -> Unit = {
        val manager = (state.itemId as ClientBridge).syncManager
        runCatching {
            val settings = manager.fetchNotificationSettings()
            // The switches first, so that one flipped once the chat modes show is not set back
            // by an older answer.
            invitesEnabled.setValue(settings.isInviteForMeEnabled())
            mentionsEnabled.setValue(settings.isUserMentionEnabled())
            groupChatMode.setValue(settings.getDefaultRoomNotificationMode(false, false))
            directChatMode.setValue(settings.getDefaultRoomNotificationMode(false, true))
        }
        ignoredUsers.setValue(runCatching {
            val list = manager.client.accountData(IGNORED_USERS)?.let { JSONObject(it).optJSONObject("ignored_users") }
            list?.keys()?.asSequence()?.toList() ?: emptyList()
        }.getOrDefault(emptyList<String>()))
    }

    /** Runs as the effect's block: (its scope, the continuation that resumes the effect's job). */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (load as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }

    private companion object {
        /** The account data that lists the users this account ignores. */
        const val IGNORED_USERS = "m.ignored_user_list"
    }
}

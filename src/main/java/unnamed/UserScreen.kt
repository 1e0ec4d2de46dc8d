/*
 * A person's profile (route user/{userId}?room={room}): UserProfileContent's profile variant for
 * the user the route names, with their name and picture as the homeserver gives them, whether the
 * user has verified them and whether the user ignores them, each read once the screen is shown.
 * Verifying them leads to the verify route for them; the start-chat button opens the direct chat
 * with them through the chat screen's open-room callback. The moderation rows need the rights of
 * the room the profile was opened from, which nothing reads yet, so they are not offered.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import org.gallarel.rustcomponents.sdk.UserProfile
import org.json.JSONObject

object UserScreen {
    /** What the profile holds while it is shown. */
    private class Person(userId: String) {
        val profile = SnapshotState(UserProfile(userId, null, null))
        val verified = SnapshotState(false)
        val busy = SnapshotState(false)
        val ignored = SnapshotState(false)
        val moderation = SnapshotState(null)
        val snackbar = Callback()
    }

    @JvmStatic
    fun content(manager: MatrixSyncManager, navigator: RouteController, onOpenRoom: yx0, entry: RouteEntry, composer: Composer) {
        val userId = entry.stateHolder.arguments?.getString("userId") ?: return
        composer.startReusableGroup(userId)
        var remembered = composer.rememberedValue()
        if (remembered === EmptyMarker.EMPTY) {
            remembered = Person(userId)
            composer.updateRememberedValue(remembered)
        }
        val person = remembered as Person
        val client = manager.client
        val load: suspend CoroutineScope.() -> Unit = {
            runCatching { client.getProfile(userId) }.onSuccess { person.profile.value = it }
            runCatching { client.encryption().userIdentity(userId, true) }.onSuccess { identity -> person.verified.value = identity?.isVerified() == true }
            runCatching { client.accountData(IGNORED_USERS) }.onSuccess { list ->
                person.ignored.value = list != null && JSONObject(list).optJSONObject("ignored_users")?.has(userId) == true
            }
        }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, userId)
        val screen = UserProfileContent(0.toByte())
        screen.userId = userId
        screen.syncManager = manager
        screen.service = RouteScreens.remember(composer) { ClientBridge().apply { this.manager = manager } }
        screen.scope = Effects.rememberScope(composer) as Scope
        screen.context = composer.consume(AndroidLocals.context) as Context
        screen.profile = person.profile
        screen.verified = person.verified
        screen.busy = person.busy
        screen.ignored = person.ignored
        screen.moderationTarget = person.moderation
        screen.callback = person.snackbar
        screen.onVerify = object : UserAction {
            override fun invoke(id: Any?): Any? = Key.navigateTo(navigator, "verify?user=" + Uri.encode(id as String))
        }
        screen.onStartChat = object : UserAction {
            override fun invoke(roomId: Any?): Any? = onOpenRoom.invoke(roomId)
        }
        screen.permissions = null
        VarHandle.storeStoreFence()
        screen.invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        composer.end(false)
    }

    /** The account data that lists the users this account ignores. */
    private const val IGNORED_USERS = "m.ignored_user_list"
}

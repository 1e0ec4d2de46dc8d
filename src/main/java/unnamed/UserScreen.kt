/*
 * A person's profile (route user/{userId}?room={room}): UserProfileContent's profile variant for
 * the user the route names, with their name and picture as the homeserver gives them, whether the
 * user has verified them and whether the user ignores them, each read once the screen is shown
 * (VerificationStatusLoader.load).
 * Verifying them leads to the verify route for them; the start-chat button opens the direct chat
 * with them through the chat screen's open-room callback. Opened from a room (?room=), the profile
 * offers the moderation rows the user's rights in that room allow (RoomController follows them for
 * as long as the profile shows); a row asks for a reason, and its OK removes (Room.kickUser) or bans
 * (Room.banUser) the person. A failure, here or of the profile's own actions, shows in the snackbar.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHost
import com.raldevex.chatctrl.R
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.UserProfile

object UserScreen {
    /** What the profile holds while it is shown. */
    private class Person(userId: String) {
        val profile = SnapshotState(UserProfile(userId, null, null))
        val verified = SnapshotState(false)
        val busy = SnapshotState(false)
        val ignored = SnapshotState(false)
        val moderation = SnapshotState(null)
        /** The reason typed into the moderation dialog. */
        val reason = SnapshotState("")
        val snackbar = Callback()
    }

    /** The room the profile was opened from, while the profile shows: its controller follows the user's rights in it. */
    private class InRoom(manager: MatrixSyncManager, val room: Room) : RememberObserver {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + ErrorMessages.Companion)
        val controller = RouteScreens.roomController(manager, room, scope)

        override fun onRemembered() {
            controller.observeRoom()
        }

        override fun onForgotten() {
            scope.cancel()
        }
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
        val service = RouteScreens.remember(composer) { ClientBridge().apply { this.manager = manager } }
        @Suppress("UNCHECKED_CAST")
        val load: suspend CoroutineScope.() -> Unit = {
            VerificationStatusLoader(service, userId, person.profile as MutableStateFlow<UserProfile?>, person.ignored as MutableStateFlow<Boolean?>,
                manager, person.verified as MutableStateFlow<Boolean?>).load()
        }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, userId)
        val screen = UserProfileContent(0.toByte())
        screen.userId = userId
        screen.syncManager = manager
        screen.service = service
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
        val roomId = entry.stateHolder.arguments?.getString("room")
        composer.startReplaceGroup(if (roomId == null) 1 else 2)
        val inRoom = if (roomId == null) null else RouteScreens.remember(composer) { manager.findRoom(roomId)?.let { InRoom(manager, it) } }
        screen.permissions = if (inRoom == null) null else FlowStates.collectAsState(inRoom.controller.powerLevelsState, composer).value
        composer.end(false)
        VarHandle.storeStoreFence()
        screen.invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        SnackbarHost(person.snackbar, null, composer, 0, 2)
        moderation(person, userId, inRoom, composer)
        composer.end(false)
    }

    /**
     * The dialog of the moderation row tapped ("kick" or "ban" in the person's moderation state): the
     * reason, then OK removes or bans them from the room; cancelling or OK closes it.
     */
    private fun moderation(person: Person, userId: String, inRoom: InRoom?, composer: Composer) {
        val asked = person.moderation.value as String?
        val showing = asked != null && inRoom != null
        composer.startReplaceGroup(if (showing) 3 else 4)
        if (showing) {
            val ban = asked == "ban"
            val close = {
                person.reason.value = ""
                person.moderation.value = null
            }
            val act = {
                val reason = (person.reason.value as String).trim().ifEmpty { null }
                close()
                inRoom!!.scope.launch {
                    try {
                        if (ban) inRoom.room.banUser(userId, reason) else inRoom.room.kickUser(userId, reason)
                    } catch (e: Exception) {
                        person.snackbar.showSnackbar(ErrorMessages.toErrorMessage(e))
                    }
                }
                Unit
            }
            RouteScreens.fieldDialog(person.reason, StringResources.stringResource(R.string.reason, composer),
                StringResources.stringResource(if (ban) R.string.ban_from_room else R.string.remove_from_room, composer), act, close, composer)
        }
        composer.end(false)
    }
}

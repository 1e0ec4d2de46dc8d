/*
 * The details route (KeyedRoute kind 2), which nothing in the first commit builds: the room details
 * (RoomDetailsContent) of the route's roomId, shown once the room's RoomController has read the
 * room's info and the user's permissions in it, both followed as long as the route shows the room.
 * Its media row opens the room's gallery, its members row the room's members, a direct chat's
 * profile row the other person's profile; the copy actions tell on the screen's snackbar. The
 * rows that only open a dialog are answered here: the room's name, its topic and an invitation
 * each take a text that goes to the room (Room.setName, setTopic, inviteUserById), leaving asks
 * first and then leaves the room (RoomMembershipCoroutine) and the chat screen's room with it;
 * the picture opens the device's picker, and the image picked becomes the room's avatar
 * (Room.uploadAvatar); the notifications row offers the room's modes, and the one chosen becomes
 * the room's own (MatrixRoomActions kind 1); the encryption row of a room that is not encrypted asks
 * first and then turns encryption on (RoomCoroutine2 variant 1). A change that fails tells why on
 * the snackbar.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.raldevex.chatctrl.R
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.RoomNotificationMode

object RoomDetailsHost {
    /** The screen's scope under the names the details' actions read it by. */
    private class DetailsScope(scope: CoroutineScope) : va0, CoroutineScope2, CoroutineScope3, CoroutineScope by scope

    /** What the details hold while they show one room. */
    private class Holder(manager: MatrixSyncManager, room: Room, context: Context) : RememberObserver {
        val scope = DetailsScope(CoroutineScope(SupervisorJob() + Dispatchers.IO + ErrorMessages.Companion))
        val controller = RouteScreens.roomController(manager, room, scope)
        val snackbar = ClipboardService()
        /** The dialogs the rows open: the invitation, the notification mode, encryption, the name, the topic and leaving. */
        val invite = SnapshotState(false)
        val notifications = SnapshotState(false)
        val encryption = SnapshotState(false)
        val name = SnapshotState(false)
        val topic = SnapshotState(false)
        val leave = SnapshotState(false)
        /** The text of the open dialog's field. */
        val text = SnapshotState("")
        /** The device's picker for the room's picture: the first image picked is uploaded as the avatar. */
        val picture = (context as BaseActivity).registerForResult(ResultContract(3.toByte())) { picked ->
            @Suppress("UNCHECKED_CAST")
            val image = (picked as List<Uri>).firstOrNull()
            if (image != null) {
                change {
                    val resolver = context.contentResolver
                    val data = resolver.openInputStream(image)!!.use { it.readBytes() }
                    room.uploadAvatar(resolver.getType(image) ?: "image/*", data, null)
                }
            }
        }

        /** Makes a change to the room in the screen's scope; a failure tells why on the snackbar. */
        fun change(block: suspend () -> Unit) {
            scope.launch {
                try {
                    block()
                } catch (e: Exception) {
                    snackbar.showSnackbar(ErrorMessages.toErrorMessage(e))
                }
            }
        }

        override fun onRemembered() {
            controller.observeRoom()
        }

        override fun onForgotten() {
            picture.unregister()
            scope.cancel()
        }
    }

    @JvmStatic
    fun content(manager: MatrixSyncManager, navigator: RouteController, onLeft: yx0, entry: RouteEntry, composer: Composer) {
        val roomId = entry.stateHolder.arguments?.getString("roomId") ?: return
        val context = composer.consume(AndroidLocals.context) as Context
        composer.startReusableGroup(roomId)
        val room = RouteScreens.remember(composer) { manager.findRoom(roomId) }
        val holder = if (room == null) null else RouteScreens.remember(composer) { Holder(manager, room, context) }
        if (room == null || holder == null) {
            composer.end(false)
            return
        }
        val info = FlowStates.collectAsState(holder.controller.roomInfoState, composer)
        val permissions = FlowStates.collectAsState(holder.controller.powerLevelsState, composer)
        val shown = info.value != null && permissions.value != null
        composer.startReplaceGroup(if (shown) 1 else 2)
        if (shown) {
            val details = RoomDetailsContent()
            details.roomInfo = info.value as RoomInfo
            details.roomPresenter = object : ProfileOpener {
                override fun invoke(userId: Any?): Any? = Key.navigateTo(navigator, "user/" + Uri.encode(userId as String))
            }
            details.onMediaClick = object : ComposeAction<Any?> {
                override fun invoke(): Any? = Key.navigateTo(navigator, "gallery/" + Uri.encode(roomId))
            }
            details.viewModel = holder.controller
            details.onMembersClick = object : ComposeAction<Any?> {
                override fun invoke(): Any? = Key.navigateTo(navigator, "members/" + Uri.encode(roomId))
            }
            details.roomState = holder.picture
            details.context = context
            details.scope = holder.scope
            details.settingsState = permissions
            details.onSwitchAction = holder.invite
            details.roomMeta = holder.snackbar
            details.onNotificationsClick = holder.notifications
            details.onEncryptionClick = holder.encryption
            details.onRoomNameClick = holder.name
            details.onTopicClick = holder.topic
            details.onLeaveClick = holder.leave
            VarHandle.storeStoreFence()
            details.invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0)
        }
        composer.end(false)
        androidx.compose.material3.SnackbarHost(holder.snackbar, null, composer, 0, 2)
        textDialog(holder, holder.name, StringResources.stringResource(R.string.room_name, composer), composer) { text ->
            holder.change { room.setName(text) }
        }
        textDialog(holder, holder.topic, StringResources.stringResource(R.string.topic, composer), composer) { text ->
            holder.change { room.setTopic(text) }
        }
        textDialog(holder, holder.invite, StringResources.stringResource(R.string.invite_people, composer), composer) { text ->
            holder.change { room.inviteUserById(text) }
        }
        modeDialog(holder, info.value as RoomInfo?, composer)
        val encrypting = holder.encryption.value == true
        composer.startReplaceGroup(if (encrypting) 7 else 8)
        if (encrypting) {
            Dialogs.confirm(StringResources.stringResource(R.string.end_to_end_encryption, composer),
                StringResources.stringResource(R.string.turn_on_encryption_so_only_members, composer), "", false,
                { holder.encryption.value = false },
                {
                    holder.encryption.value = false
                    holder.change { RoomCoroutine2(holder.controller, 1.toByte()) }
                }, composer, 0, 0)
        }
        composer.end(false)
        val leaving = holder.leave.value == true
        composer.startReplaceGroup(if (leaving) 3 else 4)
        if (leaving) {
            val roomInfo = info.value as RoomInfo?
            Dialogs.confirm(StringResources.stringResource(if (roomInfo?.isDirect == true) R.string.leave_chat else R.string.leave_room, composer),
                roomInfo?.name ?: roomId, "", true,
                { holder.leave.value = false },
                {
                    holder.leave.value = false
                    val summary = manager.roomsFlow.value.firstOrNull { it.roomId == roomId }
                    if (summary != null) {
                        holder.scope.launch {
                            val leave = RoomMembershipCoroutine(manager, summary, 0.toByte())
                            leave.run()
                            if (leave.started) {
                                withContext(Dispatchers.Main) { onLeft.invoke(roomId) }
                            }
                        }
                    }
                }, composer, 0, 0)
        }
        composer.end(false)
        composer.end(false)
    }

    /**
     * The notification row's dialog, while it is open: the room's modes, the default one first,
     * with the mode the room has chosen; choosing one closes the dialog and gives the room that
     * mode (MatrixRoomActions kind 1), the default by clearing the room's own.
     */
    private fun modeDialog(holder: Holder, roomInfo: RoomInfo?, composer: Composer) {
        val showing = holder.notifications.value == true
        composer.startReplaceGroup(if (showing) 5 else 6)
        if (showing) {
            val close = { holder.notifications.value = false }
            val modes = listOf(null to R.string.default_text, RoomNotificationMode.ALL_MESSAGES to R.string.mode_all,
                RoomNotificationMode.MENTIONS_AND_KEYWORDS_ONLY to R.string.mode_mentions, RoomNotificationMode.MUTE to R.string.mode_off)
            val title = { c: Any?, _: Any? ->
                TextComposable.text(StringResources.stringResource(R.string.group_notifications, c as Composer), Dimens.instance, 0L, 0L, null, null, 0L, null,
                    0L, 0, true, 0, 0, null, c, 0, 0, 0x3FFC)
                Unit
            }
            val options = { c: Any?, _: Any? ->
                val optionsComposer = c as Composer
                for ((mode, label) in modes) {
                    val choose = ComposeAction<Any?> {
                        close()
                        holder.change { MatrixRoomActions(RoomNotificationController(holder.controller), mode, 1.toByte()).invoke() }
                    }
                    OptionRows.optionRow(StringResources.stringResource(label, optionsComposer), "", roomInfo?.notificationMode == mode, true, choose,
                        optionsComposer, 0, 0)
                }
                Unit
            }
            ControlComposables.Toolbar(close, RouteScreens.dialogButton(close), null, null, title, options, null, true, true, composer, 0, 4)
        }
        composer.end(false)
    }

    /**
     * The dialog a row opens while open holds true: a field under title, whose trimmed text done
     * gets once it is saved; cancelling or saving closes it and empties the field.
     */
    private fun textDialog(holder: Holder, open: SnapshotState, title: String, composer: Composer, done: (String) -> Unit) {
        val showing = open.value == true
        composer.startReplaceGroup(if (showing) 1 else 2)
        if (showing) {
            val close = {
                holder.text.value = ""
                open.value = false
            }
            val save = {
                val text = (holder.text.value as String).trim()
                close()
                if (text.isNotEmpty()) done(text)
            }
            RouteScreens.fieldDialog(holder.text, title, null, save, close, composer)
        }
        composer.end(false)
    }
}

/*
 * The new-room screen (route createroom): the form of ChatSettingsContent kind 0 (name, topic,
 * public or private, the public room's address or the private room's encryption, the people to
 * invite) under a top bar whose Create button makes the room. The form's values live in states
 * remembered with the screen, so they survive its recompositions. Create is offered once the room
 * has a name and while no room is being made. A public room is listed in the directory, can be
 * joined by anyone and is not encrypted; a private one is by invitation and encrypted unless the
 * user turned that off (SetTrueAndLaunch makes it, through SignInCoroutine and SignInTask). Once
 * the new room has come back through sync it takes the screen's place, so back leads to where the
 * user came from; a failure is shown in the snackbar and the form stays as it was. The invite button opens a dialog taking one Matrix ID (@name:server) at a time.
 */
package unnamed

import androidx.compose.material3.SnackbarHost
import com.raldevex.chatctrl.R
import java.lang.invoke.VarHandle

object CreateRoomScreen {
    /** What the form holds while the screen is shown. */
    private class Form(manager: MatrixSyncManager) {
        val name = SnapshotState("")
        val topic = SnapshotState("")
        val isPublic = SnapshotState(false)
        val alias = SnapshotState("")
        val encrypted = SnapshotState(true)
        val picking = SnapshotState(false)
        val invitee = SnapshotState("")
        val invitees = p43()
        val server = ir1().apply { serverName = manager.client.userId().substringAfter(':') }
        val creating = SnapshotState(false)
        val snackbar = Callback()
        val bridge = ClientBridge().apply { this.manager = manager }
    }

    @JvmStatic
    fun content(manager: MatrixSyncManager, navigator: RouteController, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1182057766)
        var remembered = composer.rememberedValue()
        if (remembered === EmptyMarker.EMPTY) {
            remembered = Form(manager)
            composer.updateRememberedValue(remembered)
        }
        val form = remembered as Form
        val scope = Effects.rememberScope(composer)

        val topBar = { c: Any?, _: Any? ->
            val barComposer = c as Composer
            TextComposable.text(CollectionSums.stringResource(R.string.new_room, barComposer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, barComposer, 0, 0, 0x3FFC)
            val ready = (form.name.value as String).isNotBlank() && !(form.creating.value as Boolean)
            val create = SetTrueAndLaunch()
            create.errorHandler = form.snackbar
            create.owner = form.bridge
            create.scope = scope as CoroutineScope2
            create.onErrorCallback = { roomId: Any? ->
                val options = RoomNavOptions(1.toByte())
                options.controller = navigator
                options.replaceCurrent = true
                VarHandle.storeStoreFence()
                navigator.navigate("room/" + android.net.Uri.encode(roomId as String), options)
                Unit
            }
            create.flag = form.creating
            create.usernameFlow = form.name
            create.passwordFlow = form.topic
            create.homeserverFlow = form.isPublic
            create.rememberMeFlow = form.encrypted
            create.dependency = form.invitees
            create.loadingFlow = form.alias
            VarHandle.storeStoreFence()
            ChannelFactory.textButton(create, Dimens.instance, ready, null, null, null, label(CollectionSums.stringResource(R.string.create, barComposer)), barComposer, 0, 0)
            Unit
        }
        val snackbarHost = { c: Any?, _: Any? ->
            SnackbarHost(form.snackbar, null, c as Composer, 0, 2)
            Unit
        }
        val body = ChatSettingsContent(0.toByte())
        body.first = form.name
        body.second = form.topic
        body.third = form.isPublic
        body.fourth = form.alias
        body.fifth = form.encrypted
        body.sixth = form.picking
        body.subject = form.invitees
        body.seventh = form.server
        VarHandle.storeStoreFence()
        ResultUtils.Scaffold(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null, body, composer, 0, 1)

        composer.startReplaceGroup(if (form.picking.value as Boolean) 1 else 2)
        if (form.picking.value as Boolean) {
            inviteDialog(form, composer)
        }
        composer.end(false)
        composer.endRestartGroup()?.let { ref ->
            ref.block = { c: Any?, _: Any? ->
                content(manager, navigator, c as Composer, changed or 1)
                Unit
            }
        }
    }

    /** Takes one Matrix ID to invite; a text that is not one (@name:server) is not taken. */
    private fun inviteDialog(form: Form, composer: Composer) {
        val close = {
            form.invitee.value = ""
            form.picking.value = false
        }
        val invite = {
            val userId = (form.invitee.value as String).trim()
            if (userId.startsWith("@") && userId.contains(':') && userId !in form.invitees) {
                form.invitees.add(userId)
            }
            close()
        }
        RouteScreens.fieldDialog(form.invitee, CollectionSums.stringResource(R.string.matrix_id, composer),
            CollectionSums.stringResource(R.string.invite_people, composer), invite, close, composer,
            label(CollectionSums.stringResource(R.string.invite, composer)))
    }

    /** A button's label: its text in the button's row. */
    private fun label(text: String): (Any?, Any?, Any?) -> Unit = { _, c, _ ->
        TextComposable.text(text, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, c as Composer, 0, 0, 0x3FFC)
    }
}

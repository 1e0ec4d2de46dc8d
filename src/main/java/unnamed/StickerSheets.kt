/*
 * The room screen's sticker picker, which nothing in the first commit builds, opened by the
 * attachment menu's Stickers chip (MemberLambda kind 3): the first commit's picker body,
 * ComposeLambda2 kind 3, in a dialog that Cancel closes. Its packs are the user's own (account data
 * im.ponies.user_emotes) and the rooms' (EmotePackLoader2's loadUserEmotes for this room), loaded
 * when it opens and again once a sticker was added; its spinner shows until they come. A sticker
 * picked closes the picker and goes to the room (or the thread), as a reply when the composer
 * answers a message, through the first commit's StickerSendCoroutine label 12; what failed shows in
 * the room's snackbar through SendNoticeCoroutine kind 1, as sendStickerMessage reports it. Its add
 * button asks for one picture, which VoicePlaybackCoroutine.addStickerPack has the first commit's
 * sticker upload (ChatActionCoroutine kind 11) put in the user's pack while the header's spinner
 * turns; the packs load again once it counts one more added.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.lang.invoke.VarHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.Room

object StickerSheets {
    @JvmStatic
    fun picker(room: Room, roomId: String, threadId: String?, emotes: EmotePackLoader, mode: SnapshotState, shown: SnapshotState,
            snackbar: Callback, scope: CoroutineScope, composer: Composer) {
        val context = composer.consume(AndroidLocals.context) as Context
        val packs = RouteScreens.remember(composer) { SnapshotState(null) }
        val uploading = RouteScreens.remember(composer) { MutableStateFlow(false) }
        val added = RouteScreens.remember(composer) { RetryCounter(0) }
        val load: suspend CoroutineScope.() -> Unit = { packs.value = loadUserEmotes(emotes, roomId) }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, added.intValue)
        val image = UiFactories.rememberLauncher(ResultContract(2), { picked: Any? ->
            if (picked != null) {
                uploading.value = true
                scope.launch {
                    // What failed shows on the snackbar, which waits until it is dismissed, while
                    // the spinner stops at once.
                    val onError = { message: String -> scope.launch { snackbar.showSnackbar(message) }; Unit }
                    VoicePlaybackCoroutine().addStickerPack(context, picked as Uri, emotes, added, onError, uploading)
                }
            }
            Unit
        }, composer, 0)
        val send = { picked: Any? ->
            // A reply in progress is answered by the sticker, and the composer is done with it, as after a text reply.
            val reply = mode.value as? ReplyPermalink
            if (reply != null) mode.value = IdleState
            scope.launch {
                val sent = runCatching {
                    CoroutineLauncher.withContext(coroutineContext, StickerSendCoroutine(picked, threadId, reply?.target?.eventId, room, null, 12.toByte()))
                }
                val error = sent.exceptionOrNull() ?: return@launch
                CoroutineLauncher.withContext(coroutineContext, SendNoticeCoroutine(snackbar, ErrorMessages.toErrorMessage(error), null, 1))
            }
            Unit
        }
        val body = ComposeLambda2(3.toByte())
        body.owner = send
        body.data = FlowStates.collectAsState(uploading, composer)
        body.extra = packs
        body.extraSecond = shown
        body.holder = image
        VarHandle.storeStoreFence()
        val close = { shown.value = false }
        Dialogs.alertDialog(close, null, Dimens.instance, { c: Any?, _: Any? ->
            Dialogs.textButton(context.getString(android.R.string.cancel), close, c as Composer)
            Unit
        }, null, { c: Any?, _: Any? ->
            body.invoke(ColumnScopeInstance.INSTANCE, c, 0)
            Unit
        }, composer, 0)
    }
}

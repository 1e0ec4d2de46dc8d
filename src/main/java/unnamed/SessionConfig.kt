/*
 * The blocks the app launches in a scope, chosen by kind (one class, which the security page and
 * the sticker coroutines call LaunchedBlock). Kind 1 follows the graph's session state on the
 * graph's scope (the one ChatCtrlApp launches): when a session ends, the caches and notification
 * state of the account go with it, keeping only the folders of the session that is open now; beside
 * it, the notifications setting (the device switch) keeps the background check (SyncWorker)
 * scheduled while it is on, from the start. Kind 3 is the body of a job restarted in a JobSlot
 * (SuspendingAction kind 5): it cancels the job it replaces and waits for it to end, then runs the
 * slot's block, so the two never run at once.
 * Kind 20 is the security page's: the first commit's key loader (SuspendingLambda kind 20) reads
 * the session key of this device of the session (first, a MatrixSyncManager), its ed25519 key,
 * into the state the "This device" section shows (second), null when the SDK has none or the read
 * fails. Kind 9 takes a sticker (second, its key) out of the user's pack (first, a StickerStore) on
 * the IO dispatcher (StickerSendCoroutine label 13, which counts the changes that went through).
 * Kind 0 is the side job of a text input session (StickerSendCoroutine label 0): it lives in the
 * session's scope and ends with it.
 */
package unnamed

import com.raldevex.chatctrl.notify.Notifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SessionConfig(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    // The continuation slot of the block's compiled form; the block is always started afresh.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendBlock {
    constructor(graph: SessionController, completion: Continuation<*>?, kind: Byte) : this(graph, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind.toInt() == 20) {
            return SuspendingLambda(first, second, null, kind).invoke(scope, continuation)
        }
        return suspend { run(scope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // The stand-in's input method asks nothing of a session (TextInputHost.startInput
                // only waits), so the side job has nothing to serve; it ends when the session's
                // scope is cancelled.
                awaitCancellation()
            }
            1 -> followSession()
            3 -> {
                (first as Job?)?.cancelAndJoin()
                ((second as JobSlot).block as suspend (CoroutineScope) -> Any?).invoke(scope as CoroutineScope)
            }
            else -> removeSticker(first as StickerStore, second as String?)
        }
        return Unit
    }

    private suspend fun followSession(): Unit = coroutineScope {
        val graph = first as SessionController
        launch { graph.stateHolder.notifications.collect { Notifier.schedule(graph.app, it == true) } }
        var last: SessionState = InitialState
        graph.lock.collect { state ->
            if (state is Disconnected && last is Connected) {
                graph.clearAll()
            }
            last = state
        }
    }

    /*
     * The pack is read as the server holds it, not through loadUserEmotes, which gives an empty
     * pack when the read fails: writing that back would drop every sticker. A pack without the
     * sticker is left as it is.
     */
    private suspend fun removeSticker(store: StickerStore, stickerId: String?) {
        val client = store.clientWrapper.client
        val raw = client.accountData(USER_EMOTES) ?: return
        val pack = JSONObject(raw)
        val images = pack.optJSONObject("images") ?: return
        if (stickerId == null || images.remove(stickerId) == null) {
            return
        }
        client.setAccountData(USER_EMOTES, pack.toString())
    }

    private companion object {
        const val USER_EMOTES = "im.ponies.user_emotes"
    }
}

/*
 * Saves the composer's draft once typing has paused (ChatSuspendLambda kind 6 launches it on the
 * room controller's scope): ComposerDraftSaver does the work, for the main timeline or the thread
 * named by targetId, as an edit, a reply or a new message. The debounce reads its controller's
 * scope as owner.scope and a reply's message as event, the names given here.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DraftTask(
    private val targetId: String?,
    private val client: MatrixSyncManager?,
    private val controller: RoomController,
    private val editId: String?,
    private val text: String,
    private val replyId: String?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            ComposerDraftSaver(targetId, client!!, controller, editId, text, replyId).save()
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** The controller whose scope the draft's save runs on: the room controller itself. */
val RoomController.owner: RoomController
    get() = this

/** The message a reply answers. */
val ReplyPermalink.event: Message
    get() = target

/*
 * Sends a composer draft into a timeline, run by withContext on the IO dispatcher (a Function2 of
 * its scope and continuation): its text, read as Markdown, goes out as a new message, as a reply to
 * the draft's event, or as the new content of the event it edits. A timeline that is not open yet
 * is an error the caller reports.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.matrix.rustcomponents.sdk.ComposerDraft
import org.matrix.rustcomponents.sdk.ComposerDraftType
import org.matrix.rustcomponents.sdk.EditedContent
import org.matrix.rustcomponents.sdk.EventOrTransactionId
import org.matrix.rustcomponents.sdk.Timeline
import org.matrix.rustcomponents.sdk.messageEventContentFromMarkdown

class SendDraftLambda(
    private val draft: ComposerDraft,
    private val sender: Timeline?,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { send() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun send() {
        val timeline = sender ?: throw IllegalStateException("The room's timeline is not open")
        val content = messageEventContentFromMarkdown(draft.plainText)
        when (val type = draft.draftType) {
            is ComposerDraftType.Reply -> timeline.sendReply(content, type.eventId)
            is ComposerDraftType.Edit -> timeline.edit(EventOrTransactionId.EventId(type.eventId), EditedContent.RoomMessage(content))
            else -> timeline.send(content)
        }
    }
}

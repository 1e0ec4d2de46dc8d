/*
 * Forwards one event from the session's timeline to another room. It fetches the event by id,
 * keeps only its message content, opens the target room and sends that content as a fresh message.
 * Every failure surfaces as an IllegalStateException with a localized text.
 */
package unnamed

import com.raldevex.chatctrl.R
import org.matrix.rustcomponents.sdk.MsgLikeKind
import org.matrix.rustcomponents.sdk.TimelineItemContent
import org.matrix.rustcomponents.sdk.contentWithoutRelationFromMessage

class ForwardMessageCoroutine(
    private val chatSession: TimelinePresenter,
    private val eventId:     String,
    private val roomId:      String
) {

    suspend fun run() {
        val timeline = chatSession.timeline ?: throw IllegalStateException(AppContext.context.getString(R.string.forward_failed, *arrayOf<Any>()))
        val eventItem = timeline.getEventTimelineItemByEventId(eventId)
        
        val msgLike = (eventItem.content as? TimelineItemContent.MsgLike) ?: throw IllegalStateException(AppContext.context.getString(R.string.forward_not_possible, *arrayOf<Any>()))
        // Content that is not a message, even inside a MsgLike item, gets the not-possible text
        // rather than the generic failure.
        val msgContent = (msgLike.content.kind as? MsgLikeKind.Message)?.content ?: throw IllegalStateException(AppContext.context.getString(R.string.forward_not_possible, *arrayOf<Any>()))

        val room = chatSession.client.findRoom(roomId) ?: throw IllegalStateException(AppContext.context.getString(R.string.forward_failed, *arrayOf<Any>()))

        room.use { r ->
            // Best effort; a failure here is ignored
            runCatching { r.enableSendQueue(true) }
            r.timeline().use { t ->
                // Forward without the original mentions
                t.send(contentWithoutRelationFromMessage(msgContent.copy(mentions = null)))
            }
        }
    }

}

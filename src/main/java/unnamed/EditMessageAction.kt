/*
 * Replaces the text of an existing timeline message with new content parsed from Markdown,
 * carrying the given user IDs as mentions.
 */
package unnamed

import org.matrix.rustcomponents.sdk.EditedContent
import org.matrix.rustcomponents.sdk.Mentions
import org.matrix.rustcomponents.sdk.Timeline
import org.matrix.rustcomponents.sdk.messageEventContentFromMarkdown
import java.util.ArrayList

class EditMessageAction(
    private val owner: TimelinePresenter,
    private val eventRef: Message,
    private val body: String,
    private val mentionIds: ArrayList<String>
) : suspend (Timeline) -> Unit {
    override suspend operator fun invoke(timeline: Timeline) {
        // Returns without editing when no event ID can be derived from the message.
        val itemId = TimelinePresenter.eventOrTransactionIdOf(eventRef) ?: return
        // Only the listed user IDs are mentioned, and the room-wide mention flag is false.
        val content = messageEventContentFromMarkdown(body).withMentions(
            Mentions(mentionIds.toList(), false)
        )
        timeline.edit(itemId, EditedContent.RoomMessage(content))
    }
}

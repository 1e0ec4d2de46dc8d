/*
 * Builds Matrix message content from markdown, as an emote or a normal message, and attaches user
 * and room mentions. It then sends the content on a timeline, either as a reply or as a new
 * message.
 */
package unnamed

import org.matrix.rustcomponents.sdk.Mentions
import org.matrix.rustcomponents.sdk.Timeline
import org.matrix.rustcomponents.sdk.messageEventContentFromMarkdown
import org.matrix.rustcomponents.sdk.messageEventContentFromMarkdownAsEmote

class SendMessageRoutine(
    private val isEmote: Boolean,
    private val markdown: String,
    private val mentionedUserIds: ArrayList<String>,
    private val replyToEventId: String?
) : suspend (Timeline) -> Unit {
    /** TimelinePresenter.fetchMore runs it on the presenter's timeline. */
    override suspend fun invoke(timeline: Timeline) {
        timeline.sendMessage()
    }

    /**
     * As an extension on Timeline, the send and sendReply calls go to the receiver timeline.
     */
    suspend fun Timeline.sendMessage() {
        val content = (if (isEmote) messageEventContentFromMarkdownAsEmote(markdown) else messageEventContentFromMarkdown(markdown))
            .withMentions(
                Mentions(
                    userIds = mentionedUserIds.toList(),
                    room = markdown.contains("@room")
                )
            )
        if (replyToEventId != null) {
            sendReply(content, replyToEventId)
        } else {
            send(content)
        }
    }
}

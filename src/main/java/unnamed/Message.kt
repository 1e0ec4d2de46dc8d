/*
 * The timeline as the room screen lists it. Each entry is a KeyedItem keyed by the SDK item's
 * unique id, so an entry keeps its place and its state while diffs update it: a Message for an
 * event, or a marker (a date divider, the read marker, the start of the timeline, or a hidden
 * event that only holds a position). A Message carries its sender, its content as a
 * MessageContent2, its send state and what was done to it: reactions, replies, edits, thread
 * replies and read receipts. The presenter builds a Message with the SDK item's names (uniqueId,
 * isOwn, message ...); the screens read its fields by their own names (id, fromMe, content ...), and
 * the message composables take it as a ChatMessage.
 */
package unnamed

class Message(
    uniqueId: String,
    @JvmField val eventId: String?,
    @JvmField val transactionId: String?,
    @JvmField val sender: String,
    senderDisplayName: String,
    @JvmField val senderAvatarUrl: String?,
    isOwn: Boolean,
    timestamp: ULong,
    message: MessageContent2,
    @JvmField val reactions: ArrayList<ReactionItem>,
    @JvmField val replyPreview: ReplyPreview?,
    @JvmField val isEdited: Boolean,
    @JvmField val sendStatus: SendStatus,
    canBeRepliedTo: Boolean,
    isEditable: Boolean,
    @JvmField val threadCount: Int,
    @JvmField val threadSnippet: String?,
    @JvmField val readBy: List<String>,
    @JvmField val encryptionShield: ShieldInfo?,
    @JvmField val readReceiptDetails: List<ReceiptItem>,
    failureReason: String?,
    @JvmField val uploadProgress: Float?,
) : KeyedItem, TimelineItemContainer, ChatMessage {
    @JvmField val id: String = uniqueId
    @JvmField val senderName: String = senderDisplayName
    @JvmField val fromMe: Boolean = isOwn
    /** In milliseconds since the epoch. */
    @JvmField val timestamp: Long = timestamp.toLong()
    @JvmField val content: MessageContent2 = message
    @JvmField val replyable: Boolean = canBeRepliedTo
    @JvmField val editable: Boolean = isEditable
    @JvmField val sendError: String? = failureReason

    override fun getKey(): String = id

    override val itemId: String
        get() = id
}

data class HiddenItem(val id: String) : KeyedItem {
    override fun getKey(): String = id
}

data class DateDividerItem(val id: String, val timestamp: ULong) : KeyedItem {
    override fun getKey(): String = id
}

data class ReadMarkerItem(val id: String) : KeyedItem {
    override fun getKey(): String = id
}

data class TimelineStartItem(val id: String) : KeyedItem {
    override fun getKey(): String = id
}

/** Until the replied-to event is loaded, only its id is known. */
data class ReplyPreview(val eventId: String, val senderName: String?, val text: String?)

/** One reaction key with the users who reacted with it; selected when the user is among them. */
data class ReactionItem(val key: String, val count: Int, val selected: Boolean, val senders: List<String>)

/** A read receipt of another user; timestamp is null when the server gave none. */
data class ReceiptItem(val userId: String, val timestamp: Long?)

/** SENT for remote events; a local echo is SENDING until the server takes it, or FAILED. */
enum class SendStatus {
    SENT,
    SENDING,
    FAILED,
}

/** The encryption warning on a message: red for a problem, grey for a notice. */
data class ShieldInfo(val isRed: Boolean, val message: String)

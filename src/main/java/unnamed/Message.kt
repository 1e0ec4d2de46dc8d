/*
 * The timeline as the room screen lists it. Each entry is a KeyedItem keyed by the SDK item's
 * unique id, so an entry keeps its place and its state while diffs update it: a Message for an
 * event, or a marker (a date divider, the read marker, the start of the timeline, or a hidden
 * event that only holds a position). A Message carries its sender, its content as a
 * MessageContent2, its send state and what was done to it: reactions, replies, edits, thread
 * replies and read receipts.
 */
package unnamed

data class Message(
    val uniqueId: String,
    val eventId: String?,
    val transactionId: String?,
    val sender: String,
    val senderDisplayName: String,
    val senderAvatarUrl: String?,
    val isOwn: Boolean,
    val timestamp: ULong,
    val message: MessageContent2,
    val reactions: ArrayList<ReactionItem>,
    val replyPreview: ReplyPreview?,
    val isEdited: Boolean,
    val sendStatus: SendStatus,
    val canBeRepliedTo: Boolean,
    val isEditable: Boolean,
    val threadCount: Int,
    val threadSnippet: String?,
    val readBy: List<String>,
    val encryptionShield: ShieldInfo?,
    val readReceiptDetails: List<ReceiptItem>,
    val failureReason: String?,
    val uploadProgress: Float?,
) : KeyedItem {
    override fun getKey(): String = uniqueId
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

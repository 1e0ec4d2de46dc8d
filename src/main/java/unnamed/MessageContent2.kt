/*
 * The content of one timeline message, in the form the room screen draws it: text, an image,
 * video, audio or file, a location, a poll, a state change, or a placeholder for a redacted,
 * undecryptable or unsupported event.
 */
package unnamed

interface MessageContent2 : MessageContent

/** kind tells a plain message from a notice or an emote; html is the formatted body, if any. */
data class TextContent(val body: String, val html: String?, val kind: TextKind = TextKind.TEXT) : MessageContent2

enum class TextKind {
    TEXT,
    NOTICE,
    EMOTE,
}

/** Media sources are kept as the SDK's JSON, so a content survives the native item it came from. */
data class ImageContent(
    val sourceJson: String,
    val thumbnailSource: String?,
    val width: Int,
    val height: Int,
    val caption: String?,
    val body: String,
    val mimeType: String,
    val isSticker: Boolean,
) : MessageContent2

data class VideoContent(
    val sourceJson: String,
    val thumbnailSource: String?,
    val width: Int,
    val height: Int,
    val durationMs: Long,
    val caption: String?,
    val body: String,
    val mimeType: String,
) : MessageContent2

/** waveform holds the samples scaled to 0..1; isVoice marks a voice message. */
data class AudioContent(
    val sourceJson: String,
    val body: String,
    val mimeType: String,
    val durationMs: Long,
    val isVoice: Boolean,
    val caption: String?,
    val waveform: List<Float>,
) : MessageContent2

data class FileContent(
    val sourceJson: String,
    val body: String,
    val mimeType: String,
    val sizeBytes: Long,
    val caption: String?,
) : MessageContent2

/** liveShare is set for a live location share. */
data class LocationContent(
    val body: String,
    val geoUri: String,
    val description: String?,
    val liveShare: LiveShare?,
) : MessageContent2

/** One answer of a poll, with its vote count and whether the user voted for it. */
data class PollAnswerItem(val id: String, val text: String, val votes: Int, val selected: Boolean)

object RedactedContent : MessageContent2

/** reason says why the message can't be read; hint marks the causes the user can fix. */
data class UnableToDecrypt(val reason: String, val hint: Boolean) : MessageContent2

/** A membership, profile or room state change, already in words. */
data class StateContent(val text: String) : MessageContent2

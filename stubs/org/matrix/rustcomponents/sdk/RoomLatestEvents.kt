/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): a room's latest event,
 * as Room.latestEvent gives it for the room list. An invite shows who invited and when; otherwise
 * it is the newest message-like event the user can see (a message with its newest edit, a sticker,
 * a poll with its votes, a call, a redaction or an event that could not be decrypted), with its
 * sender's profile as the room knows it. As in the SDK, the content of a latest event carries no
 * reply or thread details. Media in it is referred to by MediaSource objects, made through the
 * bindings' own constructors from the event's mxc URLs.
 */
package org.matrix.rustcomponents.sdk

import java.time.Duration
import org.matrix.rustcomponents.sdk.server.Event
import org.json.JSONArray
import org.json.JSONObject
import uniffi.matrix_sdk_crypto.UtdCause

/**
 * Builds a room's latest event from the room's snapshot. An invite gives RemoteInvite, taken from
 * the user's own member event. No event gives None. Any other event gives Remote, whose content is
 * read from the event's JSON, with edits and poll votes looked up through the homeserver's
 * relations. No decryption is tried here: an event whose type is still m.room.encrypted always
 * becomes UnableToDecrypt, whereas the SDK shows the decrypted event when it holds the keys.
 */
internal object RoomLatestEvents {
    fun latestEvent(room: NativeRoom): LatestEventValue {
        val s = room.snapshot()
        val me = room.client.userId
        if (s.membership == "invite") {
            val invite = room.memberEvent(me)!!
            return LatestEventValue.RemoteInvite(invite.originServerTs, invite.sender, profile(room, invite.sender), null)
        }
        val event = s.latestEvent ?: return LatestEventValue.None.INSTANCE
        return LatestEventValue.Remote(event.originServerTs, event.sender, event.sender == me, profile(room, event.sender), content(room, event), null)
    }

    private fun profile(room: NativeRoom, userId: String): ProfileDetails =
        room.member(userId)?.let { ProfileDetails.Ready(it.displayName, it.isNameAmbiguous, it.avatarUrl) } ?: ProfileDetails.Unavailable

    private fun content(room: NativeRoom, event: Event): TimelineItemContent {
        if (event.redactedBy != null) return msgLike(MsgLikeKind.Redacted)
        // Every Megolm event that could not be decrypted is given UtdCause.UNKNOWN below, whereas
        // the SDK works out a specific cause where it can, such as the event having been sent
        // before the user joined.
        return when (event.type) {
            "m.room.message" -> msgLike(MsgLikeKind.Message(message(room, event)))
            "m.sticker" -> {
                val c = event.content
                msgLike(MsgLikeKind.Sticker(c.optString("body"), imageInfo(c.optJSONObject("info") ?: JSONObject()), source(c)!!))
            }
            "m.poll.start", "org.matrix.msc3381.poll.start" -> msgLike(poll(room, event))
            "m.room.encrypted" -> msgLike(MsgLikeKind.UnableToDecrypt(
                when (event.content.optString("algorithm")) {
                    "m.megolm.v1.aes-sha2" -> EncryptedMessage.MegolmV1AesSha2(UtdCause.UNKNOWN)
                    "m.olm.v1.curve25519-aes-sha2" -> EncryptedMessage.OlmV1Curve25519AesSha2
                    else -> EncryptedMessage.Unknown
                },
            ))
            "m.call.invite" -> TimelineItemContent.CallInvite
            "m.rtc.notification", "org.matrix.msc4075.rtc.notification" -> TimelineItemContent.RtcNotification
            else -> TimelineItemContent.FailedToParseMessageLike(event.type)
        }
    }

    private fun msgLike(kind: MsgLikeKind) = TimelineItemContent.MsgLike(MsgLikeContent(kind, null, null))

    /** What changed the content a latest event shows: its redaction, or else its sender's newest edit, if any. */
    fun shownVersion(room: NativeRoom, event: Event): String? = event.redactedBy ?: newestEdit(room, event)?.eventId

    private fun newestEdit(room: NativeRoom, event: Event): Event? =
        room.client.homeserver.rooms.relations(room.client.accessToken, room.roomId, event.eventId, "m.replace")
            .lastOrNull { it.sender == event.sender && it.redactedBy == null && it.content.has("m.new_content") }

    // A message as its sender's newest edit left it.
    private fun message(room: NativeRoom, event: Event): MessageContent {
        val edit = newestEdit(room, event)
        val c = edit?.content?.getJSONObject("m.new_content") ?: event.content
        val mentions = c.optJSONObject("m.mentions")?.let { m ->
            Mentions(strings(m.optJSONArray("user_ids")), m.optBoolean("room"))
        }
        return MessageContent(messageType(c), c.optString("body"), edit != null, mentions)
    }

    private fun messageType(c: JSONObject): MessageType {
        val body = c.optString("body")
        return when (c.optString("msgtype")) {
            "m.text" -> MessageType.Text(TextMessageContent(body, formatted(c)))
            "m.notice" -> MessageType.Notice(NoticeMessageContent(body, formatted(c)))
            "m.emote" -> MessageType.Emote(EmoteMessageContent(body, formatted(c)))
            "m.location" -> MessageType.Location(LocationContent(
                body, c.optString("geo_uri"),
                c.optJSONObject("org.matrix.msc3488.location")?.optString("description")?.takeIf { it.isNotEmpty() },
            ))
            "dm.filament.gallery" -> MessageType.Gallery(GalleryMessageContent(
                body, formatted(c),
                (0 until (c.optJSONArray("itemtypes")?.length() ?: 0)).map { i -> galleryItem(c.getJSONArray("itemtypes").getJSONObject(i)) },
            ))
            else -> media(c) ?: MessageType.Other
        }
    }

    private fun galleryItem(item: JSONObject): GalleryItemType = when (val media = media(item)) {
        is MessageType.Image -> GalleryItemType.Image(media.content)
        is MessageType.Video -> GalleryItemType.Video(media.content)
        is MessageType.Audio -> GalleryItemType.Audio(media.content)
        is MessageType.File -> GalleryItemType.File(media.content)
        else -> GalleryItemType.Other(item.optString("itemtype"), item.optString("body"))
    }

    // An image, video, audio or file message (or gallery item); null for any other kind.
    private fun media(c: JSONObject): MessageType? {
        val type = c.optString("msgtype").ifEmpty { c.optString("itemtype") }
        if (type !in setOf("m.image", "m.video", "m.audio", "m.file")) return null
        val source = source(c) ?: return null
        val body = c.optString("body")
        // A filename other than the body makes the body a caption.
        val filename = c.optString("filename").takeIf { it.isNotEmpty() }
        val caption = if (filename != null && filename != body) body else null
        val formattedCaption = if (caption != null) formatted(c) else null
        val name = filename ?: body
        val info = c.optJSONObject("info") ?: JSONObject()
        return when (type) {
            "m.image" -> MessageType.Image(ImageMessageContent(name, caption, formattedCaption, source, imageInfo(info)))
            "m.video" -> MessageType.Video(VideoMessageContent(name, caption, formattedCaption, source, VideoInfo(
                duration(info), ulong(info, "h"), ulong(info, "w"), text(info, "mimetype"), ulong(info, "size"),
                thumbnailInfo(info), thumbnailSource(info), text(info, "xyz.amorgan.blurhash"), null,
            )))
            "m.audio" -> MessageType.Audio(AudioMessageContent(
                name, caption, formattedCaption, source, AudioInfo(duration(info), ulong(info, "size"), text(info, "mimetype"), null),
                c.optJSONObject("org.matrix.msc1767.audio")?.let { a ->
                    val waveform = a.optJSONArray("waveform") ?: JSONArray()
                    UnstableAudioDetailsContent(Duration.ofMillis(a.optLong("duration")), (0 until waveform.length()).map { waveform.optInt(it).toUShort() })
                },
                if (c.has("org.matrix.msc3245.voice")) UnstableVoiceContent() else null,
            ))
            else -> MessageType.File(FileMessageContent(name, caption, formattedCaption, source, FileInfo(
                text(info, "mimetype"), ulong(info, "size"), thumbnailInfo(info), thumbnailSource(info), null,
            )))
        }
    }

    private fun imageInfo(info: JSONObject) = ImageInfo(
        ulong(info, "h"), ulong(info, "w"), text(info, "mimetype"), ulong(info, "size"), thumbnailInfo(info), thumbnailSource(info),
        text(info, "xyz.amorgan.blurhash"), if (info.has("is_animated")) info.optBoolean("is_animated") else null, null,
    )

    private fun thumbnailInfo(info: JSONObject): ThumbnailInfo? = info.optJSONObject("thumbnail_info")?.let { t ->
        ThumbnailInfo(ulong(t, "h"), ulong(t, "w"), text(t, "mimetype"), ulong(t, "size"))
    }

    private fun thumbnailSource(info: JSONObject): MediaSource? =
        info.optString("thumbnail_url").takeIf { it.isNotEmpty() }?.let { MediaSource.fromUrl(it) }
            ?: info.optJSONObject("thumbnail_file")?.let { MediaSource.fromJson(it.toString()) }

    // Plain media has a url, encrypted media a file holding it.
    private fun source(c: JSONObject): MediaSource? =
        c.optString("url").takeIf { it.isNotEmpty() }?.let { MediaSource.fromUrl(it) }
            ?: c.optJSONObject("file")?.let { MediaSource.fromJson(it.toString()) }

    private fun formatted(c: JSONObject): FormattedBody? {
        val body = c.optString("formatted_body").takeIf { c.has("formatted_body") } ?: return null
        val format = c.optString("format")
        return FormattedBody(if (format == "org.matrix.custom.html") MessageFormat.Html else MessageFormat.Unknown(format), body)
    }

    // A poll with each answer's voters (each voter's newest response within the poll's
    // selections, before it ended) and when it ended.
    private fun poll(room: NativeRoom, event: Event): MsgLikeKind.Poll {
        val start = event.content.optJSONObject("org.matrix.msc3381.poll.start") ?: event.content.optJSONObject("m.poll.start") ?: JSONObject()
        val question = start.optJSONObject("question")?.let { text1767(it) } ?: ""
        val answers = start.optJSONArray("answers") ?: JSONArray()
        val maxSelections = start.optLong("max_selections", 1L).coerceAtLeast(1L)
        val related = room.client.homeserver.rooms.relations(room.client.accessToken, room.roomId, event.eventId, "m.reference")
            .filter { it.redactedBy == null }
        val end = related.firstOrNull { it.type in POLL_ENDS && it.sender == event.sender }
        val ids = (0 until answers.length()).map { answers.getJSONObject(it).optString("id") }
        val votes = LinkedHashMap<String, MutableList<String>>()
        related.filter { it.type in POLL_RESPONSES && (end == null || it.originServerTs <= end.originServerTs) }
            .groupBy { it.sender }
            .forEach { (voter, responses) ->
                val newest = responses.last().content.let { it.optJSONObject("org.matrix.msc3381.poll.response") ?: it.optJSONObject("m.poll.response") }
                strings(newest?.optJSONArray("answers")).filter { it in ids }.distinct().take(maxSelections.toInt())
                    .forEach { votes.getOrPut(it) { ArrayList() }.add(voter) }
            }
        return MsgLikeKind.Poll(
            question,
            if (start.optString("kind").endsWith("undisclosed")) PollKind.UNDISCLOSED else PollKind.DISCLOSED,
            maxSelections.toULong(),
            ids.mapIndexed { i, id -> PollAnswer(id, text1767(answers.getJSONObject(i))) },
            votes,
            end?.originServerTs?.toULong(),
        )
    }

    private val POLL_RESPONSES = setOf("m.poll.response", "org.matrix.msc3381.poll.response")
    private val POLL_ENDS = setOf("m.poll.end", "org.matrix.msc3381.poll.end")

    // The text of an extensible-events text block, in its stable or unstable key.
    private fun text1767(o: JSONObject): String =
        o.optString("org.matrix.msc1767.text").ifEmpty { o.optString("body") }.ifEmpty {
            o.optJSONArray("m.text")?.optJSONObject(0)?.optString("body") ?: ""
        }

    private fun duration(info: JSONObject): Duration? = if (info.has("duration")) Duration.ofMillis(info.optLong("duration")) else null

    private fun ulong(o: JSONObject, key: String): ULong? = if (o.has(key)) o.optLong(key).toULong() else null

    private fun text(o: JSONObject, key: String): String? = o.optString(key).takeIf { o.has(key) }

    private fun strings(a: JSONArray?): List<String> = if (a == null) emptyList() else (0 until a.length()).map { a.optString(it) }
}

/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the content of
 * m.room.message events both ways. Read from an event's JSON, it gives the bindings' message tree
 * (msgtype with its body and formatted body, media with filename, caption, source and info, audio
 * details and voice, location, gallery, mentions); written back, a message content or media info
 * becomes the JSON an event carries, for forwarding a message and for sending attachments. Media
 * sources go out as MediaSource objects made here (the record that holds them releases them).
 */
package org.matrix.rustcomponents.sdk

import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject

internal object TimelineContent {
    const val HTML = "org.matrix.custom.html"
    const val GALLERY = "dm.filament.gallery"
    private const val AUDIO_DETAILS = "org.matrix.msc1767.audio"
    private const val VOICE = "org.matrix.msc3245.voice"
    private const val LOCATION = "org.matrix.msc3488.location"
    private const val ASSET = "org.matrix.msc3488.asset"

    fun mediaSource(source: NativeMediaSource): MediaSource = FfiConverterTypeMediaSource.lift(ObjectHandles.insert(source))

    fun formatted(content: JSONObject, format: String = "format", body: String = "formatted_body"): FormattedBody? {
        val html = content.optString(body).takeIf { content.has(body) } ?: return null
        val kind = content.optString(format)
        return FormattedBody(if (kind == HTML) MessageFormat.Html else MessageFormat.Unknown(kind), html)
    }

    fun mentions(content: JSONObject): Mentions? {
        val m = content.optJSONObject("m.mentions") ?: return null
        return Mentions(strings(m.optJSONArray("user_ids")), m.optBoolean("room"))
    }

    fun strings(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).mapNotNull { array.optString(it).takeIf(String::isNotEmpty) }

    private fun ulong(json: JSONObject?, key: String): ULong? =
        json?.takeIf { it.has(key) }?.optLong(key, -1)?.takeIf { it >= 0 }?.toULong()

    private fun duration(json: JSONObject?, key: String = "duration"): Duration? = ulong(json, key)?.let { Duration.ofMillis(it.toLong()) }

    private fun thumbnailInfo(info: JSONObject): ThumbnailInfo? {
        val t = info.optJSONObject("thumbnail_info") ?: return null
        return ThumbnailInfo(ulong(t, "h"), ulong(t, "w"), t.optString("mimetype").takeIf(String::isNotEmpty), ulong(t, "size"))
    }

    private fun thumbnailSource(info: JSONObject): MediaSource? =
        NativeMediaSource.fromContent(info, "thumbnail_url", "thumbnail_file")?.let(::mediaSource)

    fun imageInfo(info: JSONObject?): ImageInfo? {
        if (info == null) return null
        return ImageInfo(ulong(info, "h"), ulong(info, "w"), info.optString("mimetype").takeIf(String::isNotEmpty), ulong(info, "size"),
            thumbnailInfo(info), thumbnailSource(info), info.optString("xyz.amorgan.blurhash").takeIf(String::isNotEmpty),
            if (info.has("is_animated")) info.optBoolean("is_animated") else null, null)
    }

    private fun videoInfo(info: JSONObject?): VideoInfo? {
        if (info == null) return null
        return VideoInfo(duration(info), ulong(info, "h"), ulong(info, "w"), info.optString("mimetype").takeIf(String::isNotEmpty),
            ulong(info, "size"), thumbnailInfo(info), thumbnailSource(info), info.optString("xyz.amorgan.blurhash").takeIf(String::isNotEmpty), null)
    }

    private fun audioInfo(info: JSONObject?): AudioInfo? {
        if (info == null) return null
        return AudioInfo(duration(info), ulong(info, "size"), info.optString("mimetype").takeIf(String::isNotEmpty), null)
    }

    private fun fileInfo(info: JSONObject?): FileInfo? {
        if (info == null) return null
        return FileInfo(info.optString("mimetype").takeIf(String::isNotEmpty), ulong(info, "size"), thumbnailInfo(info), thumbnailSource(info), null)
    }

    /**
     * A media message's name and caption: with a filename field the body is the caption (when it
     * differs), without one the body is the name.
     */
    private fun nameAndCaption(content: JSONObject): Triple<String, String?, FormattedBody?> {
        val body = content.optString("body")
        val filename = content.optString("filename").takeIf(String::isNotEmpty)
        return if (filename != null && filename != body) Triple(filename, body, formatted(content)) else Triple(body, null, null)
    }

    private fun image(content: JSONObject, source: NativeMediaSource): ImageMessageContent {
        val (name, caption, formatted) = nameAndCaption(content)
        return ImageMessageContent(name, caption, formatted, mediaSource(source), imageInfo(content.optJSONObject("info")))
    }

    private fun video(content: JSONObject, source: NativeMediaSource): VideoMessageContent {
        val (name, caption, formatted) = nameAndCaption(content)
        return VideoMessageContent(name, caption, formatted, mediaSource(source), videoInfo(content.optJSONObject("info")))
    }

    private fun audio(content: JSONObject, source: NativeMediaSource): AudioMessageContent {
        val (name, caption, formatted) = nameAndCaption(content)
        val details = content.optJSONObject(AUDIO_DETAILS)?.let { a ->
            val waveform = a.optJSONArray("waveform")
            UnstableAudioDetailsContent(duration(a) ?: Duration.ZERO,
                if (waveform == null) emptyList() else (0 until waveform.length()).map { waveform.optInt(it).coerceIn(0, 65535).toUShort() })
        }
        return AudioMessageContent(name, caption, formatted, mediaSource(source), audioInfo(content.optJSONObject("info")), details,
            if (content.has(VOICE)) UnstableVoiceContent() else null)
    }

    private fun file(content: JSONObject, source: NativeMediaSource): FileMessageContent {
        val (name, caption, formatted) = nameAndCaption(content)
        return FileMessageContent(name, caption, formatted, mediaSource(source), fileInfo(content.optJSONObject("info")))
    }

    /**
     * The msgtype of a message's content; null when the content is not a valid message (no body,
     * or media without a source).
     */
    fun messageType(content: JSONObject): MessageType? {
        if (content.opt("body") !is String) return null
        val body = content.getString("body")
        val source by lazy { NativeMediaSource.fromContent(content) }
        return when (content.optString("msgtype")) {
            "m.text" -> MessageType.Text(TextMessageContent(body, formatted(content)))
            "m.notice", "m.server_notice" -> MessageType.Notice(NoticeMessageContent(body, formatted(content)))
            "m.emote" -> MessageType.Emote(EmoteMessageContent(body, formatted(content)))
            "m.image" -> source?.let { MessageType.Image(image(content, it)) }
            "m.video" -> source?.let { MessageType.Video(video(content, it)) }
            "m.audio" -> source?.let { MessageType.Audio(audio(content, it)) }
            "m.file" -> source?.let { MessageType.File(file(content, it)) }
            "m.location" -> content.optString("geo_uri").takeIf(String::isNotEmpty)?.let { geo ->
                MessageType.Location(LocationContent(body, geo, content.optJSONObject(LOCATION)?.optString("description")?.takeIf(String::isNotEmpty)))
            }
            GALLERY -> {
                val items = content.optJSONArray("itemtypes") ?: JSONArray()
                MessageType.Gallery(GalleryMessageContent(body, formatted(content), (0 until items.length()).mapNotNull { i ->
                    val item = items.optJSONObject(i) ?: return@mapNotNull null
                    val itemSource = NativeMediaSource.fromContent(item)
                    when (val type = item.optString("itemtype")) {
                        "m.image" -> itemSource?.let { GalleryItemType.Image(image(item, it)) }
                        "m.video" -> itemSource?.let { GalleryItemType.Video(video(item, it)) }
                        "m.audio" -> itemSource?.let { GalleryItemType.Audio(audio(item, it)) }
                        "m.file" -> itemSource?.let { GalleryItemType.File(file(item, it)) }
                        else -> GalleryItemType.Other(type, item.optString("body"))
                    }
                }))
            }
            else -> MessageType.Other
        }
    }

    fun messageContent(content: JSONObject, isEdited: Boolean): MessageContent? {
        val type = messageType(content) ?: return null
        return MessageContent(type, content.getString("body"), isEdited, mentions(content))
    }

    /** The text a message shows, for checks on it (only emojis ...): its body. */
    fun plainBody(content: JSONObject): String = content.optString("body")

    // The way back: records to the JSON an event carries.

    private fun putFormatted(json: JSONObject, formatted: FormattedBody?) {
        if (formatted == null) return
        json.put("format", when (val f = formatted.format) {
            is MessageFormat.Html -> HTML
            is MessageFormat.Unknown -> f.format
        })
        json.put("formatted_body", formatted.body)
    }

    private fun putSource(json: JSONObject, source: MediaSource, urlKey: String = "url", fileKey: String = "file") {
        val native = ObjectHandles.get<NativeMediaSource>(source.handle)
        if (native.file != null) json.put(fileKey, native.file) else json.put(urlKey, native.url)
    }

    private fun putMedia(json: JSONObject, msgtype: String, filename: String, caption: String?, formatted: FormattedBody?, source: MediaSource) {
        json.put("msgtype", msgtype)
        if (caption != null) {
            json.put("body", caption).put("filename", filename)
            putFormatted(json, formatted)
        } else {
            json.put("body", filename)
        }
        putSource(json, source)
    }

    fun thumbnailJson(info: JSONObject, thumbnail: ThumbnailInfo?, source: MediaSource?) {
        if (thumbnail != null) {
            val t = JSONObject()
            thumbnail.height?.let { t.put("h", it.toLong()) }
            thumbnail.width?.let { t.put("w", it.toLong()) }
            thumbnail.mimetype?.let { t.put("mimetype", it) }
            thumbnail.size?.let { t.put("size", it.toLong()) }
            info.put("thumbnail_info", t)
        }
        if (source != null) putSource(info, source, "thumbnail_url", "thumbnail_file")
    }

    fun infoJson(info: ImageInfo): JSONObject {
        val json = JSONObject()
        info.height?.let { json.put("h", it.toLong()) }
        info.width?.let { json.put("w", it.toLong()) }
        info.mimetype?.let { json.put("mimetype", it) }
        info.getSize_6VbMDqA()?.let { json.put("size", it.toLong()) }
        info.blurhash?.let { json.put("xyz.amorgan.blurhash", it) }
        info.isAnimated()?.let { json.put("is_animated", it) }
        thumbnailJson(json, info.thumbnailInfo, info.thumbnailSource)
        return json
    }

    fun infoJson(info: VideoInfo): JSONObject {
        val json = JSONObject()
        info.duration?.let { json.put("duration", it.toMillis()) }
        info.height?.let { json.put("h", it.toLong()) }
        info.width?.let { json.put("w", it.toLong()) }
        info.mimetype?.let { json.put("mimetype", it) }
        info.size?.let { json.put("size", it.toLong()) }
        info.blurhash?.let { json.put("xyz.amorgan.blurhash", it) }
        thumbnailJson(json, info.thumbnailInfo, info.thumbnailSource)
        return json
    }

    fun infoJson(info: AudioInfo): JSONObject {
        val json = JSONObject()
        info.duration?.let { json.put("duration", it.toMillis()) }
        info.size?.let { json.put("size", it.toLong()) }
        info.mimetype?.let { json.put("mimetype", it) }
        return json
    }

    fun infoJson(info: FileInfo): JSONObject {
        val json = JSONObject()
        info.mimetype?.let { json.put("mimetype", it) }
        info.size?.let { json.put("size", it.toLong()) }
        thumbnailJson(json, info.thumbnailInfo, info.thumbnailSource)
        return json
    }

    /**
     * A message's content as an event carries it, for sending it again; a msgtype that the
     * bindings cannot describe whole (Other) cannot be sent.
     */
    fun toJson(message: MessageContent): JSONObject {
        val json = JSONObject()
        when (val type = message.msgType) {
            is MessageType.Text -> json.put("msgtype", "m.text").put("body", type.content.body).also { putFormatted(it, type.content.formatted) }
            is MessageType.Notice -> json.put("msgtype", "m.notice").put("body", type.content.body).also { putFormatted(it, type.content.formatted) }
            is MessageType.Emote -> json.put("msgtype", "m.emote").put("body", type.content.body).also { putFormatted(it, type.content.formatted) }
            is MessageType.Image -> type.content.let { c ->
                putMedia(json, "m.image", c.filename, c.caption, c.formattedCaption, c.source)
                c.info?.let { json.put("info", infoJson(it)) }
            }
            is MessageType.Video -> type.content.let { c ->
                putMedia(json, "m.video", c.filename, c.caption, c.formattedCaption, c.source)
                c.info?.let { json.put("info", infoJson(it)) }
            }
            is MessageType.Audio -> type.content.let { c ->
                putMedia(json, "m.audio", c.filename, c.caption, c.formattedCaption, c.source)
                c.info?.let { json.put("info", infoJson(it)) }
                c.audio?.let { a ->
                    json.put(AUDIO_DETAILS, JSONObject().put("duration", a.duration.toMillis()).put("waveform", JSONArray(a.waveform.map { it.toInt() })))
                }
                if (c.voice != null) json.put(VOICE, JSONObject())
            }
            is MessageType.File -> type.content.let { c ->
                putMedia(json, "m.file", c.filename, c.caption, c.formattedCaption, c.source)
                c.info?.let { json.put("info", infoJson(it)) }
            }
            is MessageType.Location -> type.content.let { c ->
                json.put("msgtype", "m.location").put("body", c.body).put("geo_uri", c.geoUri)
                json.put(LOCATION, JSONObject().put("uri", c.geoUri).also { l -> c.description?.let { l.put("description", it) } })
            }
            is MessageType.Gallery -> type.content.let { c ->
                json.put("msgtype", GALLERY).put("body", c.body)
                putFormatted(json, c.formatted)
                json.put("itemtypes", JSONArray(c.itemtypes.map { item ->
                    val j = JSONObject()
                    when (item) {
                        is GalleryItemType.Image -> item.content.let { putMedia(j, "m.image", it.filename, it.caption, it.formattedCaption, it.source); it.info?.let { i -> j.put("info", infoJson(i)) } }
                        is GalleryItemType.Video -> item.content.let { putMedia(j, "m.video", it.filename, it.caption, it.formattedCaption, it.source); it.info?.let { i -> j.put("info", infoJson(i)) } }
                        is GalleryItemType.Audio -> item.content.let { putMedia(j, "m.audio", it.filename, it.caption, it.formattedCaption, it.source); it.info?.let { i -> j.put("info", infoJson(i)) } }
                        is GalleryItemType.File -> item.content.let { putMedia(j, "m.file", it.filename, it.caption, it.formattedCaption, it.source); it.info?.let { i -> j.put("info", infoJson(i)) } }
                        is GalleryItemType.Other -> j.put("body", item.body)
                    }
                    j.put("itemtype", j.remove("msgtype") ?: (item as GalleryItemType.Other).itemtype)
                }))
            }
            is MessageType.Other -> throw ClientException.Generic("A message of an unknown msgtype cannot be sent")
        }
        message.mentions?.let { json.put("m.mentions", NativeMessageContent.mentionsJson(it)) }
        return json
    }

    /** A location message's content, as sendLocation sends it. */
    fun locationJson(body: String, geoUri: String, description: String?, assetType: AssetType?, ts: Long): JSONObject {
        val location = JSONObject().put("uri", geoUri)
        if (description != null) location.put("description", description)
        return JSONObject().put("msgtype", "m.location").put("body", body).put("geo_uri", geoUri).put(LOCATION, location)
            .put(ASSET, JSONObject().put("type", if (assetType == AssetType.PIN) "m.pin" else "m.self"))
            .put("org.matrix.msc3488.ts", ts)
    }
}

/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the functions of the
 * timeline and its objects. A Timeline's listeners, pagination and sends go to its
 * NativeTimeline; what is sent into the room (replies, edits, reactions, redactions, polls,
 * locations, attachments with their upload, receipts, pins) goes to the homeserver as the
 * client's user; TimelineItem, InReplyToDetails, ThreadSummary, the lazy item provider,
 * SendHandle, SendAttachmentJoinHandle, TimelineEvent and MediaSource answer from their native
 * sides; the message content functions build what is sent (Markdown to HTML, a forwarded
 * message's content, mentions). Arguments are lifted and results lowered with the bindings' own
 * converters; objects that Kotlin hands over for a call are taken (the call owns their handle).
 * A homeserver refusal is ClientException.MatrixApi with its errcode and message.
 */
package org.matrix.rustcomponents.sdk

import java.io.File
import java.net.URLConnection
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.server.Event
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.json.JSONArray
import org.json.JSONObject

internal object TimelineFfi {
    private const val PREFIX = "uniffi_matrix_sdk_ffi_fn_method_"

    fun define() {
        defineTimeline()
        defineSending()
        defineObjects()
    }

    /** The free functions that make message contents. */
    fun defineFunctions() {
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_func_message_event_content_from_markdown") { args ->
            ObjectHandles.insert(NativeMessageContent(markdownContent("m.text", FfiConverterString.lift(args[0] as RustBuffer.ByValue))))
        }
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_func_message_event_content_from_markdown_as_emote") { args ->
            ObjectHandles.insert(NativeMessageContent(markdownContent("m.emote", FfiConverterString.lift(args[0] as RustBuffer.ByValue))))
        }
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_func_content_without_relation_from_message") { args ->
            val message = FfiConverterTypeMessageContent.lift(args[0] as RustBuffer.ByValue)
            try {
                ObjectHandles.insert(NativeMessageContent(TimelineContent.toJson(message)))
            } catch (e: ClientException) {
                throw error(e)
            } finally {
                message.destroy()
            }
        }
    }

    private fun markdownContent(msgtype: String, markdown: String): JSONObject {
        val content = JSONObject().put("msgtype", msgtype).put("body", markdown)
        Markdown.toHtml(markdown)?.let { content.put("format", TimelineContent.HTML).put("formatted_body", it) }
        return content
    }

    // Errors and futures

    /** The declared error for a failure: the homeserver's refusal as MatrixApi, the SDK's own errors as they are. */
    fun error(e: Throwable): Throwable = when (e) {
        is MatrixException -> RustCallError(FfiConverterTypeClientError.lower(ClientException.MatrixApi(e.errcode, e.message ?: e.errcode)))
        is ClientException -> RustCallError(FfiConverterTypeClientError.lower(e))
        else -> e
    }

    /** Runs an async method's work on the client's scope and gives the handle of its future. */
    private fun <T> async(client: NativeClient, work: suspend () -> T): Long {
        val future = CompletableFuture<T>()
        client.scope.launch {
            try {
                future.complete(work())
            } catch (e: Throwable) {
                future.completeExceptionally(error(e))
            }
        }
        return RustFutures.insert(future)
    }

    private fun bool(value: Boolean): Byte = if (value) 1 else 0

    private fun string(arg: Any?): String = FfiConverterString.lift(arg as RustBuffer.ByValue)

    private fun optionalString(arg: Any?): String? = FfiConverterOptionalString.INSTANCE.lift(arg as RustBuffer.ByValue)

    /** Defines a Timeline method: the receiver's handle is taken, the rest is the work's. */
    private fun timeline(name: String, work: (NativeTimeline, Array<Any?>) -> Any?) {
        MatrixSdkFfi.define(PREFIX + "timeline_" + name) { args -> work(ObjectHandles.take(args[0] as Long), args) }
    }

    private fun receipt(type: ReceiptType): String = when (type) {
        ReceiptType.READ -> "m.read"
        ReceiptType.READ_PRIVATE -> "m.read.private"
        ReceiptType.FULLY_READ -> "m.fully_read"
    }

    private fun txn(t: NativeTimeline): String = "m" + System.nanoTime() + t.client.homeserver.randomString(8)

    // Timeline: listening, paging, reading

    private fun defineTimeline() {
        timeline("add_listener") { t, args ->
            val listener = args[1] as Long
            async(t.client) { ObjectHandles.insert(NativeTaskHandle(t.addListener(listener))) }
        }
        timeline("subscribe_to_back_pagination_status") { t, args ->
            val listener = args[1] as Long
            async(t.client) { ObjectHandles.insert(NativeTaskHandle(t.subscribeToBackPaginationStatus(listener))) }
        }
        timeline("paginate_backwards") { t, args ->
            val count = FfiConverterUShort.lift(args[1] as Short).toInt()
            async(t.client) { bool(t.paginateBackwards(count)) }
        }
        timeline("fetch_members") { t, _ -> async(t.client) { t.fetchMembers() } }
        timeline("fetch_details_for_event") { t, args ->
            val eventId = string(args[1])
            async(t.client) { t.fetchDetailsForEvent(eventId) }
        }
        timeline("get_event_timeline_item_by_event_id") { t, args ->
            val eventId = string(args[1])
            async(t.client) {
                val item = t.itemByEventId(eventId)?.event ?: throw ClientException.Generic("Event $eventId is not in the timeline")
                val record = TimelineModel.record(t, item)
                try {
                    FfiConverterTypeEventTimelineItem.lower(record)
                } finally {
                    record.destroy()
                }
            }
        }
        timeline("edit_revisions") { t, args ->
            val eventId = string(args[1])
            async(t.client) {
                val hs = t.client.homeserver
                val original = hs.rooms.event(t.client.accessToken, t.roomId, eventId)
                val edits = hs.rooms.relations(t.client.accessToken, t.roomId, eventId, "m.replace")
                    .filter { it.sender == original.sender && it.type == original.type && it.redactedBy == null && it.content.has("m.new_content") }
                val records = listOf(EditRevisionRecord(original.eventId, original.originServerTs.toULong(), original.content.optString("body"))) +
                    edits.map { EditRevisionRecord(it.eventId, it.originServerTs.toULong(), it.content.getJSONObject("m.new_content").optString("body")) }
                FfiConverterSequenceTypeEditRevisionRecord.INSTANCE.lower(records)
            }
        }
        timeline("send_read_receipt") { t, args ->
            val type = FfiConverterTypeReceiptType.lift(args[1] as RustBuffer.ByValue)
            val eventId = string(args[2])
            async(t.client) { t.client.homeserver.rooms.sendReceipt(t.client.accessToken, t.roomId, receipt(type), eventId, t.threadRootForSending()) }
        }
        timeline("mark_as_read") { t, args ->
            val type = FfiConverterTypeReceiptType.lift(args[1] as RustBuffer.ByValue)
            async(t.client) {
                val latest = t.latestEventId()
                if (latest != null) t.client.homeserver.rooms.sendReceipt(t.client.accessToken, t.roomId, receipt(type), latest, t.threadRootForSending())
            }
        }
        timeline("pin_event") { t, args ->
            val eventId = string(args[1])
            async(t.client) { bool(t.client.homeserver.rooms.setPinned(t.client.accessToken, t.roomId, eventId, true)) }
        }
        timeline("unpin_event") { t, args ->
            val eventId = string(args[1])
            async(t.client) { bool(t.client.homeserver.rooms.setPinned(t.client.accessToken, t.roomId, eventId, false)) }
        }
    }

    // Timeline: sending

    /** The relation a message sent from this timeline carries: into the thread of a thread timeline, and to the event it replies to. */
    private fun relate(t: NativeTimeline, content: JSONObject, replyTo: String?) {
        val root = t.threadRootForSending()
        if (root != null) {
            content.put("m.relates_to", JSONObject().put("rel_type", "m.thread").put("event_id", root).put("is_falling_back", replyTo == null)
                .put("m.in_reply_to", JSONObject().put("event_id", replyTo ?: t.latestInThread(root))))
            return
        }
        if (replyTo == null) return
        // A reply to a threaded event stays in its thread.
        val target = t.event(replyTo) ?: t.client.homeserver.rooms.event(t.client.accessToken, t.roomId, replyTo)
        val relation = JSONObject().put("m.in_reply_to", JSONObject().put("event_id", replyTo))
        if (target.relType == "m.thread") relation.put("rel_type", "m.thread").put("event_id", target.relatedEventId).put("is_falling_back", false)
        content.put("m.relates_to", relation)
    }

    /** The content of the message Kotlin handed over; the call owns its handle. */
    fun message(handle: Long): JSONObject {
        val msg = FfiConverterTypeRoomMessageEventContentWithoutRelation.INSTANCE.lift(handle)
        try {
            return ObjectHandles.get<NativeMessageContent>(msg.handle).json()
        } finally {
            msg.destroy()
        }
    }

    private fun sendHandle(t: NativeTimeline, transactionId: String): Long = ObjectHandles.insert(NativeSendHandle(t, transactionId))

    private fun defineSending() {
        timeline("send") { t, args ->
            val content = message(args[1] as Long)
            async(t.client) {
                relate(t, content, null)
                sendHandle(t, t.enqueue("m.room.message", content))
            }
        }
        timeline("send_reply") { t, args ->
            val content = message(args[1] as Long)
            val eventId = string(args[2])
            async(t.client) {
                relate(t, content, eventId)
                sendHandle(t, t.enqueue("m.room.message", content))
            }
        }
        timeline("send_with_extra_content") { t, args ->
            val content = message(args[1] as Long)
            val extra = string(args[2])
            async(t.client) {
                val fields = try {
                    JSONObject(extra)
                } catch (e: org.json.JSONException) {
                    throw ClientException.Generic("The extra content is not a JSON object: ${e.message}")
                }
                for (key in fields.keys()) content.put(key, fields.get(key))
                relate(t, content, null)
                sendHandle(t, t.enqueue("m.room.message", content))
            }
        }
        timeline("edit") { t, args ->
            val id = FfiConverterTypeEventOrTransactionId.lift(args[1] as RustBuffer.ByValue)
            val edited = FfiConverterTypeEditedContent.lift(args[2] as RustBuffer.ByValue)
            val newContent: () -> JSONObject = try {
                when (edited) {
                    is EditedContent.RoomMessage -> ObjectHandles.get<NativeMessageContent>(edited.content.handle).json().let { { it } }
                    is EditedContent.MediaCaption -> edited.caption.let { caption -> { captioned(t, id, caption) } }
                }
            } finally {
                edited.destroy()
            }
            async(t.client) { edit(t, id, newContent()) }
        }
        timeline("edit_with_attachment") { t, args ->
            val id = FfiConverterTypeEventOrTransactionId.lift(args[1] as RustBuffer.ByValue)
            val attachment = FfiConverterTypeGalleryItemInfo.lift(args[2] as RustBuffer.ByValue)
            async(t.client) {
                try {
                    edit(t, id, attachmentContent(t, attachment))
                } finally {
                    attachment.destroy()
                }
            }
        }
        timeline("toggle_reaction") { t, args ->
            val id = FfiConverterTypeEventOrTransactionId.lift(args[1] as RustBuffer.ByValue)
            val key = string(args[2])
            async(t.client) {
                val hs = t.client.homeserver
                val token = t.client.accessToken
                val eventId = t.eventIdOf(id)
                // The reaction to remove is found by asking the homeserver for the event's
                // m.annotation relations, and the reaction or its redaction is sent straight to
                // the homeserver with no local echo. The real timeline instead decides from the
                // reactions its item already holds and shows the change as a local echo first.
                val mine = hs.rooms.relations(token, t.roomId, eventId, "m.annotation").firstOrNull {
                    it.type == "m.reaction" && it.sender == t.client.userId && it.redactedBy == null && it.relatesTo?.optString("key") == key
                }
                if (mine != null) {
                    hs.rooms.redact(token, t.roomId, mine.eventId, null, txn(t))
                    bool(false)
                } else {
                    val relation = JSONObject().put("rel_type", "m.annotation").put("event_id", eventId).put("key", key)
                    hs.rooms.sendEvent(token, t.roomId, "m.reaction", JSONObject().put("m.relates_to", relation), txn(t))
                    bool(true)
                }
            }
        }
        timeline("redact_event") { t, args ->
            val id = FfiConverterTypeEventOrTransactionId.lift(args[1] as RustBuffer.ByValue)
            val reason = optionalString(args[2])
            async(t.client) {
                // A local echo not sent yet is only dropped.
                if (id is EventOrTransactionId.TransactionId && t.abort(id.transactionId)) return@async
                t.client.homeserver.rooms.redact(t.client.accessToken, t.roomId, t.eventIdOf(id), reason, txn(t))
                Unit
            }
        }
        timeline("create_poll") { t, args ->
            val question = string(args[1])
            val answers = FfiConverterSequenceString.lift(args[2] as RustBuffer.ByValue)
            val max = FfiConverterUByte.lift(args[3] as Byte).toInt()
            val kind = FfiConverterTypePollKind.lift(args[4] as RustBuffer.ByValue)
            async(t.client) {
                val hs = t.client.homeserver
                val answerJson = answers.map { JSONObject().put("id", hs.randomString(16)).put("org.matrix.msc1767.text", it) }
                val poll = JSONObject()
                    .put("question", JSONObject().put("org.matrix.msc1767.text", question))
                    .put("kind", if (kind == PollKind.UNDISCLOSED) "org.matrix.msc3381.poll.undisclosed" else "org.matrix.msc3381.poll.disclosed")
                    .put("max_selections", max)
                    .put("answers", JSONArray(answerJson))
                val fallback = question + answers.withIndex().joinToString("") { (i, a) -> "\n${i + 1}. $a" }
                val content = JSONObject().put("org.matrix.msc3381.poll.start", poll).put("org.matrix.msc1767.text", fallback)
                relate(t, content, null)
                t.enqueue("org.matrix.msc3381.poll.start", content)
                Unit
            }
        }
        timeline("send_poll_response") { t, args ->
            val pollId = string(args[1])
            val answers = FfiConverterSequenceString.lift(args[2] as RustBuffer.ByValue)
            async(t.client) {
                val content = JSONObject()
                    .put("m.relates_to", JSONObject().put("rel_type", "m.reference").put("event_id", pollId))
                    .put("org.matrix.msc3381.poll.response", JSONObject().put("answers", JSONArray(answers)))
                t.client.homeserver.rooms.sendEvent(t.client.accessToken, t.roomId, "org.matrix.msc3381.poll.response", content, txn(t))
                Unit
            }
        }
        timeline("end_poll") { t, args ->
            val pollId = string(args[1])
            val text = string(args[2])
            async(t.client) {
                val content = JSONObject()
                    .put("m.relates_to", JSONObject().put("rel_type", "m.reference").put("event_id", pollId))
                    .put("org.matrix.msc3381.poll.end", JSONObject())
                    .put("org.matrix.msc1767.text", text)
                t.client.homeserver.rooms.sendEvent(t.client.accessToken, t.roomId, "org.matrix.msc3381.poll.end", content, txn(t))
                Unit
            }
        }
        timeline("send_location") { t, args ->
            val body = string(args[1])
            val geoUri = string(args[2])
            val description = optionalString(args[3])
            val asset = FfiConverterOptionalTypeAssetType.INSTANCE.lift(args[4] as RustBuffer.ByValue)
            val replyTo = optionalString(args[5])
            async(t.client) {
                val content = TimelineContent.locationJson(body, geoUri, description, asset, System.currentTimeMillis())
                relate(t, content, replyTo)
                t.enqueue("m.room.message", content)
                Unit
            }
        }
        timeline("abort_send") { t, args ->
            val transactionId = string(args[1])
            async(t.client) { bool(t.abort(transactionId)) }
        }
        timeline("retry_send") { t, args ->
            val transactionId = string(args[1])
            async(t.client) { bool(t.retry(transactionId)) }
        }
        timeline("send_image") { t, args ->
            val info = FfiConverterTypeImageInfo.INSTANCE.lift(args[3] as RustBuffer.ByValue)
            try {
                attachment(t, args, "m.image", TimelineContent.infoJson(info), info.mimetype)
            } finally {
                info.destroy()
            }
        }
        timeline("send_video") { t, args ->
            val info = FfiConverterTypeVideoInfo.lift(args[3] as RustBuffer.ByValue)
            try {
                attachment(t, args, "m.video", TimelineContent.infoJson(info), info.mimetype)
            } finally {
                info.destroy()
            }
        }
        timeline("send_audio") { t, args ->
            val info = FfiConverterTypeAudioInfo.lift(args[2] as RustBuffer.ByValue)
            attachment(t, arrayOf(args[0], args[1], null), "m.audio", TimelineContent.infoJson(info), info.mimetype)
        }
        timeline("send_file") { t, args ->
            val info = FfiConverterTypeFileInfo.lift(args[2] as RustBuffer.ByValue)
            try {
                attachment(t, arrayOf(args[0], args[1], null), "m.file", TimelineContent.infoJson(info), info.mimetype)
            } finally {
                info.destroy()
            }
        }
    }

    /** Sends an edit of an event (or changes an echo not sent yet): an m.replace whose m.new_content is the new content. */
    private fun edit(t: NativeTimeline, id: EventOrTransactionId, newContent: JSONObject) {
        if (id is EventOrTransactionId.TransactionId && t.editEcho(id.transactionId, newContent)) return
        val eventId = t.eventIdOf(id)
        replace(t.client, t.roomId, t.event(eventId), eventId, newContent, txn(t))
    }

    /**
     * Sends the m.replace of the user's own message eventId in roomId (read from the homeserver
     * when no timeline holds it): for a timeline's edit and for Room.edit alike.
     */
    fun replace(client: NativeClient, roomId: String, known: Event?, eventId: String, newContent: JSONObject, txnId: String?) {
        val hs = client.homeserver
        val original = known ?: hs.rooms.event(client.accessToken, roomId, eventId)
        if (original.sender != client.userId) throw ClientException.Generic("Only your own messages can be edited")
        if (original.type != "m.room.message" || original.redactedBy != null) throw ClientException.Generic("This event cannot be edited")
        newContent.remove("m.relates_to")
        val fallback = JSONObject(newContent.toString()).put("body", "* " + newContent.optString("body"))
        if (newContent.has("formatted_body")) fallback.put("formatted_body", "* " + newContent.optString("formatted_body"))
        fallback.put("m.new_content", newContent).put("m.relates_to", JSONObject().put("rel_type", "m.replace").put("event_id", eventId))
        hs.rooms.sendEvent(client.accessToken, roomId, "m.room.message", fallback, txnId)
    }

    /**
     * A media message's content with a new caption (see TimelineContent.nameAndCaption): the name
     * moves to filename, and the caption, or with none the name, is the body.
     */
    private fun captioned(t: NativeTimeline, id: EventOrTransactionId, caption: String?): JSONObject {
        val eventId = t.eventIdOf(id)
        val original = t.event(eventId) ?: t.client.homeserver.rooms.event(t.client.accessToken, t.roomId, eventId)
        val content = JSONObject(original.content.toString())
        for (key in listOf("m.relates_to", "format", "formatted_body")) content.remove(key)
        val name = content.optString("filename").ifEmpty { content.optString("body") }
        return content.put("filename", name).put("body", caption ?: name)
    }

    private fun mimeOf(file: File, declared: String?): String =
        declared ?: URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"

    private fun readable(path: String): File {
        val file = File(path)
        if (!file.isFile || !file.canRead()) throw ClientException.Generic("Cannot read the file $path")
        return file
    }

    private fun upload(t: NativeTimeline, file: File, mime: String): String =
        t.client.homeserver.media.upload(t.client.accessToken, file.readBytes(), mime, file.name)

    /** The content of a new attachment for an edit: uploaded at once, since the edit waits for it. */
    private fun attachmentContent(t: NativeTimeline, item: GalleryItemInfo): JSONObject {
        val (msgtype, source, caption, formatted, info) = when (item) {
            is GalleryItemInfo.Image -> Quintuple("m.image", item.source, item.caption, item.formattedCaption, TimelineContent.infoJson(item.imageInfo))
            is GalleryItemInfo.Video -> Quintuple("m.video", item.source, item.caption, item.formattedCaption, TimelineContent.infoJson(item.videoInfo))
            is GalleryItemInfo.Audio -> Quintuple("m.audio", item.source, item.caption, item.formattedCaption, TimelineContent.infoJson(item.audioInfo))
            is GalleryItemInfo.File -> Quintuple("m.file", item.source, item.caption, item.formattedCaption, TimelineContent.infoJson(item.fileInfo))
        }
        val file = readable((source as UploadSource.File).filename)
        val content = mediaContent(msgtype, file.name, caption, formatted, info)
        content.put("url", upload(t, file, mimeOf(file, info.optString("mimetype").takeIf(String::isNotEmpty))))
        return content
    }

    private data class Quintuple<A, B, C, D, E>(val a: A, val b: B, val c: C, val d: D, val e: E)

    private fun mediaContent(msgtype: String, filename: String, caption: String?, formatted: FormattedBody?, info: JSONObject): JSONObject {
        val content = JSONObject().put("msgtype", msgtype)
        if (caption != null) {
            content.put("body", caption).put("filename", filename)
            formatted?.let {
                content.put("format", if (it.format is MessageFormat.Html) TimelineContent.HTML else (it.format as MessageFormat.Unknown).format)
                content.put("formatted_body", it.body)
            }
        } else {
            content.put("body", filename)
        }
        return content.put("info", info)
    }

    /**
     * Queues an attachment: the echo shows at once (its media at a send-queue URI until the
     * upload gives the real one), and the queue uploads the file (and thumbnail) and then sends
     * the event. args are the receiver, the upload parameters and the thumbnail source.
     */
    private fun attachment(t: NativeTimeline, args: Array<Any?>, msgtype: String, info: JSONObject, mimetype: String?): Long {
        val params = FfiConverterTypeUploadParameters.lift(args[1] as RustBuffer.ByValue)
        val thumbnail = args[2]?.let { FfiConverterOptionalTypeUploadSource.INSTANCE.lift(it as RustBuffer.ByValue) }
        try {
            val file = readable((params.source as UploadSource.File).filename)
            val thumbnailFile = (thumbnail as UploadSource.File?)?.let { readable(it.filename) }
            params.inReplyTo?.let { if (!it.startsWith("$")) throw ClientException.Generic("Invalid event id: $it") }
            val content = mediaContent(msgtype, file.name, params.caption, params.formattedCaption, info)
            params.mentions?.let { content.put("m.mentions", NativeMessageContent.mentionsJson(it)) }
            relate(t, content, params.inReplyTo)
            val mime = mimeOf(file, mimetype)
            val transactionId = t.enqueue("m.room.message", JSONObject(content.toString()).put("url", "mxc://send-queue.localhost/" + t.client.homeserver.randomString(24))) { echo ->
                val total = file.length() + (thumbnailFile?.length() ?: 0L)
                t.progress(echo, 0, total)
                val url = upload(t, file, mime)
                t.progress(echo, file.length(), total)
                if (thumbnailFile != null) {
                    info.put("thumbnail_url", upload(t, thumbnailFile, mimeOf(thumbnailFile, null)))
                    t.progress(echo, total, total)
                }
                JSONObject(content.toString()).put("url", url).put("info", info)
            }
            return ObjectHandles.insert(NativeSendAttachmentJoinHandle(t.echoDone(transactionId)))
        } catch (e: Exception) {
            throw error(e)
        }
    }

    // The timeline's objects

    private fun define(name: String, work: (Array<Any?>) -> Any?) = MatrixSdkFfi.define(PREFIX + name, work)

    private fun defineObjects() {
        define("timelineitem_unique_id") { args ->
            FfiConverterTypeTimelineUniqueId.lower(TimelineUniqueId(ObjectHandles.take<NativeTimelineItem>(args[0] as Long).uniqueId))
        }
        define("timelineitem_as_virtual") { args ->
            FfiConverterOptionalTypeVirtualTimelineItem.lower(ObjectHandles.take<NativeTimelineItem>(args[0] as Long).virtual)
        }
        define("timelineitem_as_event") { args ->
            val item = ObjectHandles.take<NativeTimelineItem>(args[0] as Long)
            val record = item.event?.let { TimelineModel.record(item.timeline, it) }
            try {
                FfiConverterOptionalTypeEventTimelineItem.lower(record)
            } finally {
                record?.destroy()
            }
        }

        define("inreplytodetails_event_id") { args -> FfiConverterString.lower(ObjectHandles.take<NativeInReplyToDetails>(args[0] as Long).replyTo.eventId) }
        define("inreplytodetails_event") { args -> embedded(ObjectHandles.take<NativeInReplyToDetails>(args[0] as Long).replyTo.details) }
        define("threadsummary_num_replies") { args -> FfiConverterULong.lower(ObjectHandles.take<NativeThreadSummary>(args[0] as Long).thread.replies.toULong()) }
        define("threadsummary_latest_event") { args -> embedded(ObjectHandles.take<NativeThreadSummary>(args[0] as Long).thread.latest) }

        define("lazytimelineitemprovider_get_shields") { args ->
            val strict = FfiConverterBoolean.lift(args[1] as Byte)
            FfiConverterTypeShieldState.INSTANCE.lower(ObjectHandles.take<NativeLazyTimelineItemProvider>(args[0] as Long).shields(strict))
        }
        define("lazytimelineitemprovider_get_send_handle") { args ->
            val handle = ObjectHandles.take<NativeLazyTimelineItemProvider>(args[0] as Long).sendHandle()
                ?.let { FfiConverterTypeSendHandle.lift(ObjectHandles.insert(it)) }
            try {
                FfiConverterOptionalTypeSendHandle.lower(handle)
            } finally {
                handle?.destroy()
            }
        }
        define("lazytimelineitemprovider_debug_info") { args ->
            FfiConverterTypeEventTimelineItemDebugInfo.lower(ObjectHandles.take<NativeLazyTimelineItemProvider>(args[0] as Long).debugInfo())
        }
        define("lazytimelineitemprovider_latest_json") { args ->
            FfiConverterOptionalString.INSTANCE.lower(ObjectHandles.take<NativeLazyTimelineItemProvider>(args[0] as Long).latestJson())
        }
        define("lazytimelineitemprovider_contains_only_emojis") { args ->
            bool(ObjectHandles.take<NativeLazyTimelineItemProvider>(args[0] as Long).containsOnlyEmojis())
        }

        define("sendhandle_abort") { args ->
            val handle = ObjectHandles.take<NativeSendHandle>(args[0] as Long)
            async(handle.timeline.client) { bool(handle.timeline.abort(handle.transactionId)) }
        }
        define("sendhandle_try_resend") { args ->
            val handle = ObjectHandles.take<NativeSendHandle>(args[0] as Long)
            async(handle.timeline.client) {
                if (!handle.timeline.retry(handle.transactionId)) throw ClientException.Generic("The event ${handle.transactionId} has not failed to send")
            }
        }
        define("sendattachmentjoinhandle_join") { args ->
            val handle = ObjectHandles.take<NativeSendAttachmentJoinHandle>(args[0] as Long)
            // A future of its own: the caller's free of it must not cancel the send.
            val joined = CompletableFuture<Unit>()
            handle.done.whenComplete { _, e -> if (e == null) joined.complete(Unit) else joined.completeExceptionally(error(e)) }
            RustFutures.insert(joined)
        }

        define("roommessageeventcontentwithoutrelation_with_mentions") { args ->
            val mentions = FfiConverterTypeMentions.lift(args[1] as RustBuffer.ByValue)
            ObjectHandles.insert(ObjectHandles.take<NativeMessageContent>(args[0] as Long).withMentions(mentions))
        }

        define("timelineevent_event_id") { args -> FfiConverterString.lower(ObjectHandles.take<NativeTimelineEvent>(args[0] as Long).event.eventId) }
        define("timelineevent_sender_id") { args -> FfiConverterString.lower(ObjectHandles.take<NativeTimelineEvent>(args[0] as Long).event.sender) }
        define("timelineevent_timestamp") { args ->
            FfiConverterULong.lower(ObjectHandles.take<NativeTimelineEvent>(args[0] as Long).event.originServerTs.toULong())
        }
        define("timelineevent_thread_root_event_id") { args ->
            FfiConverterOptionalString.INSTANCE.lower(ObjectHandles.take<NativeTimelineEvent>(args[0] as Long).threadRootEventId)
        }
        define("timelineevent_content") { args ->
            val event = ObjectHandles.take<NativeTimelineEvent>(args[0] as Long)
            try {
                FfiConverterTypeTimelineEventContent.lower(event.content())
            } catch (e: ClientException) {
                throw error(e)
            }
        }

        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_constructor_mediasource_from_json") { args ->
            try {
                ObjectHandles.insert(NativeMediaSource.fromJson(string(args[0])))
            } catch (e: ClientException) {
                throw error(e)
            }
        }
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_constructor_mediasource_from_url") { args ->
            try {
                ObjectHandles.insert(NativeMediaSource.fromUrl(string(args[0])))
            } catch (e: ClientException) {
                throw error(e)
            }
        }
        define("mediasource_to_json") { args -> FfiConverterString.lower(ObjectHandles.take<NativeMediaSource>(args[0] as Long).toJson()) }
        define("mediasource_url") { args -> FfiConverterString.lower(ObjectHandles.take<NativeMediaSource>(args[0] as Long).url) }
    }

    private fun embedded(details: Embedded): RustBuffer.ByValue {
        val record = TimelineModel.embedded(details)
        try {
            return FfiConverterTypeEmbeddedEventDetails.lower(record)
        } finally {
            record.destroy()
        }
    }
}

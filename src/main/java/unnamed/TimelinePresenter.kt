/*
 * Turns one room's timeline from the Matrix SDK into a list of keyed UI items and sends
 * attachments into that timeline. Batches of SDK diffs are replayed in order by applyDiffs onto
 * the local items list. Each SDK item is converted through toUiItem and toEventItem into a Message
 * or a marker item, and loadItems hands out copies of that list. While converting, toEventItem
 * also keeps two pieces of shared state: send handles for failed local echoes, and the set of
 * reply targets already requested. Attachments are copied from a content URI into the cache,
 * size-checked and processed, then passed to sendMedia, which picks the SDK send call by MIME
 * prefix. dispose must run last, because it stops subscriptions, closes the channel and timeline,
 * and cancels the scope.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.R

import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.matrix.rustcomponents.sdk.AudioInfo
import org.matrix.rustcomponents.sdk.EmbeddedEventDetails
import org.matrix.rustcomponents.sdk.EncryptedMessage
import org.matrix.rustcomponents.sdk.EventOrTransactionId
import org.matrix.rustcomponents.sdk.EventSendState
import org.matrix.rustcomponents.sdk.EventTimelineItem
import org.matrix.rustcomponents.sdk.FileInfo
import org.matrix.rustcomponents.sdk.FormattedBody
import org.matrix.rustcomponents.sdk.ImageInfo
import org.matrix.rustcomponents.sdk.MembershipChange
import org.matrix.rustcomponents.sdk.MessageFormat
import org.matrix.rustcomponents.sdk.MessageType
import org.matrix.rustcomponents.sdk.MsgLikeKind
import org.matrix.rustcomponents.sdk.OtherState
import org.matrix.rustcomponents.sdk.PollKind
import org.matrix.rustcomponents.sdk.ProfileDetails
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.SendAttachmentJoinHandle
import org.matrix.rustcomponents.sdk.SendHandle
import org.matrix.rustcomponents.sdk.ShieldState
import org.matrix.rustcomponents.sdk.TaskHandle
import org.matrix.rustcomponents.sdk.Timeline
import org.matrix.rustcomponents.sdk.TimelineDiff
import org.matrix.rustcomponents.sdk.TimelineItem
import org.matrix.rustcomponents.sdk.TimelineItemContent
import org.matrix.rustcomponents.sdk.UploadParameters
import org.matrix.rustcomponents.sdk.UploadSource
import org.matrix.rustcomponents.sdk.VideoInfo
import org.matrix.rustcomponents.sdk.VirtualTimelineItem

import uniffi.matrix_sdk_crypto.UtdCause
import uniffi.matrix_sdk_ui.TimelineEventShieldStateCode

/**
 * threadRootId and focusEventId select a thread timeline or an event-focused timeline. Together
 * with isMainTimeline and the closed flag, they decide how dispose closes the timeline.
 */
class TimelinePresenter(
    val client: MatrixSyncManager,
    val room: Room,
    val threadRootId: String? = null,
    val focusEventId: String? = null,
    val isMainTimeline: Boolean = false,
) {

    /**
     * Because of the SupervisorJob, one failing launch, such as a reply fetch, does not cancel
     * sibling coroutines. Every coroutine launched here runs on the IO dispatcher, and all of them
     * are cancelled by dispose.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + ErrorMessages.Companion)
    /**
     * Subscription handles held for the presenter's lifetime. dispose cancels each one, ignores
     * any failure, and then clears the list.
     */
    val taskHandles = ArrayList<TaskHandle>()
    /**
     * Unbounded, so sending a diff batch never suspends the sender. Batches keep their order, and
     * dispose closes the channel.
     */
    val itemsChannel = Channel<List<TimelineDiff>>(Channel.UNLIMITED)
    /**
     * Mirrors the SDK timeline one-to-one, including hidden entries, so diff indices can be
     * applied directly. applyDiffs is the only method here that changes it.
     */
    val items = ArrayList<KeyedItem>()
    /**
     * Keyed by the timeline item's unique id. It holds a handle only while that item's latest send
     * state is SendingFailed; toEventItem adds and removes entries.
     */
    val sendHandles = ConcurrentHashMap<String, SendHandle>()
    /**
     * Ids of reply targets whose details have already been requested. HashSet.add returns false
     * for a repeat, so each id is fetched at most once, and entries are never removed in this
     * class.
     */
    val pendingReplyIds = HashSet<String>()

    /**
     * Each mutable flow is paired with a read-only StateFlow view, and collectors only ever see
     * the latest value.
     */
    val itemsState      = MutableStateFlow(emptyList<KeyedItem>())
    @JvmField
    val itemsFlow       = itemsState.asStateFlow()

    val loadingState    = MutableStateFlow(false)
    @JvmField
    val loadingFlow     = loadingState.asStateFlow()

    /**
     * Holds the Boolean returned by the last paginateBackwards request. While it is true,
     * paginateBackwards returns without asking for more.
     */
    val backPaginatingState = MutableStateFlow(false)
    @JvmField
    val backPaginatingFlow  = backPaginatingState.asStateFlow()

    /**
     * Holds the text of the last failure to open the timeline or send into it, or null.
     */
    val errorState      = MutableStateFlow<String?>(null)
    val errorFlow       = errorState.asStateFlow()

    /**
     * Volatile, so a write made on one thread is seen by dispose when it runs on another.
     */
    @Volatile
    var closed = false
    /**
     * While this is null, fetchMore and paginateBackwards do nothing.
     */
    var timeline: Timeline? = null
    var initialized = false

    // Applies a batch of SDK timeline diffs to the local item list; out-of-range indices are clamped or ignored.
    fun applyDiffs(diffs: List<TimelineDiff>) {
        // Diffs are applied strictly in order, and each index refers to the list as the previous
        // diffs left it. Example: with 5 items, Remove(1) followed by Insert(1) replaces the
        // second item.
        for (diff in diffs) {
            when (diff) {
                is TimelineDiff.Append -> items.addAll(diff.values.map { toUiItem(it) })
                is TimelineDiff.PushBack -> items.add(toUiItem(diff.value))
                is TimelineDiff.PushFront -> items.add(0, toUiItem(diff.value))
                is TimelineDiff.Insert -> {
                    // An index past the end becomes an append. Example: Insert at 10 into 7 items
                    // lands at index 7.
                    val index = diff.index.toInt().coerceAtMost(items.size)
                    items.add(index, toUiItem(diff.value))
                }
                is TimelineDiff.Set -> {
                    // Set and Remove with an index at or beyond the current size are ignored, and
                    // the list is left unchanged.
                    if (diff.index.toInt() < items.size) {
                        items[diff.index.toInt()] = toUiItem(diff.value)
                    }
                }
                is TimelineDiff.Remove -> {
                    if (diff.index.toInt() < items.size) {
                        items.removeAt(diff.index.toInt())
                    }
                }
                is TimelineDiff.Truncate -> {
                    // Drops items from the end until size equals length. Example: length 3 with 5
                    // items removes the last two; a length at or above the size changes nothing.
                    while (items.size > diff.length.toInt()) {
                        items.removeAt(items.size - 1)
                    }
                }
                is TimelineDiff.Reset -> {
                    items.clear()
                    // Reset replaces the whole list with the converted values, in one step.
                    items.addAll(diff.values.map { toUiItem(it) })
                }
                TimelineDiff.Clear -> items.clear()
                TimelineDiff.PopBack -> items.removeLast()
                TimelineDiff.PopFront -> items.removeFirst()
            }
        }
    }

    /**
     * The order matters. Subscriptions are cancelled first so no new diffs arrive, then the
     * channel and the timeline are closed, and the scope is cancelled last.
     */
    fun dispose() {
        for (h in taskHandles) {
            runCatching { h.cancel() }
        }
        taskHandles.clear()
        itemsChannel.close()
        val tl = timeline
        // Only for a closed plain room timeline (not a thread, focused or main timeline) is close
        // moved onto the application scope. That way it still runs after this presenter's scope is
        // cancelled, and dispose does not wait for it. In every other case it closes right here.
        // Errors are swallowed on both paths.
        if (tl != null && closed && threadRootId == null && focusEventId == null && !isMainTimeline) {
            ChatCtrlApp.instance.graph.scope.launch { runCatching { tl.close() } }
        } else {
            tl?.let { runCatching { it.close() } }
        }
        scope.cancel()
    }

    /**
     * Copies the list so the caller gets an independent snapshot. Any failure while copying yields
     * an empty list instead of an exception.
     */
    suspend fun loadItems(): List<KeyedItem> = runCatching {
        withContext(Dispatchers.IO) { ArrayList<KeyedItem>(items) }
    }.getOrElse { emptyList() }

    /**
     * The block receives the timeline captured at call time, and it stops when dispose cancels the
     * scope.
     */
    fun fetchMore(block: suspend (Timeline) -> Unit) {
        val tl = timeline ?: return
        scope.launch { block(tl) }
    }

    /**
     * Skips when a request is already in flight or the last result was true. loadingState is set
     * before the launch, so a second call made before the coroutine starts is also skipped.
     */
    fun paginateBackwards() {
        if (!loadingState.value && !backPaginatingState.value) {
            val tl = timeline
            if (tl != null) {
                loadingState.value = true
                scope.launch {
                    try {
                        // Asks for a page of 20 events and stores the returned flag. The finally
                        // block clears loadingState even if the call throws.
                        backPaginatingState.value = tl.paginateBackwards(20u)
                    } finally {
                        loadingState.value = false
                    }
                }
            }
        }
    }

    /**
     * item.use releases the native TimelineItem when the block ends, so the returned KeyedItem
     * carries only values copied out of it, such as ids, strings and JSON.
     */
    fun toUiItem(item: TimelineItem): KeyedItem = item.use {
        // This unique id keys the UI item and the sendHandles entries, and it stays the same as
        // diffs update the item.
        val id = item.uniqueId().id
        val eventItem = item.asEvent()
        if (eventItem != null) {
            val content = eventItem.content
            // state events of these types are not shown as regular timeline entries
            val isRtcMember = when (content) {
                is TimelineItemContent.State ->
                    (content.content as? OtherState.Custom)?.eventType?.let {
                        it in MatrixEventText.rtcMemberEventTypes
                    } ?: false
                is TimelineItemContent.FailedToParseState ->
                    content.eventType in MatrixEventText.rtcMemberEventTypes
                else -> false
            }
            // Hidden events still become a HiddenItem rather than being dropped, so positions keep
            // matching SDK diff indices.
            if (isRtcMember) HiddenItem(id) else toEventItem(id, eventItem)
        } else {
            when (val virtual = item.asVirtual()) {
                is VirtualTimelineItem.DateDivider    -> DateDividerItem(id, virtual.ts)
                is VirtualTimelineItem.ReadMarker     -> ReadMarkerItem(id)
                is VirtualTimelineItem.TimelineStart  -> TimelineStartItem(id)
                // An item that is neither an event nor a virtual item is shown as a read marker.
                null                                  -> ReadMarkerItem(id)
            }
        }
    }

    /**
     * Builds a Message in four steps: reply and thread data, content by kind, local send state,
     * and finally encryption shield, reactions and receipts. EventOrTransactionId has two
     * variants, so exactly one of rawEventId and txnId is set: a transaction id for a local echo,
     * an event id once the server has one.
     */
    fun toEventItem(id: String, item: EventTimelineItem): Message {
        val rawEventId = (item.eventOrTransactionId as? EventOrTransactionId.EventId)?.eventId
        val txnId      = (item.eventOrTransactionId as? EventOrTransactionId.TransactionId)?.transactionId
        val senderName = MatrixEventText.displayNameOrLocalpart(item.senderProfile, item.sender)

        var replyPreview: ReplyPreview? = null
        var threadCount  = 0
        var threadSnippet: String? = null
        var isEdited     = false

        val message: MessageContent2 = when (val content = item.content) {

            is TimelineItemContent.MsgLike -> {
                val likeContent = content.content

                likeContent.inReplyTo?.let { replyInfo ->
                    val replyEventId = replyInfo.eventId()
                    when (val event = replyInfo.event()) {
                        is EmbeddedEventDetails.Ready -> {
                            val replyName = MatrixEventText.displayNameOrLocalpart(event.senderProfile, event.sender)
                            // The replied-to event is available, so the preview carries its sender
                            // name and a short text from messageTypePreview.
                            replyPreview = ReplyPreview(replyEventId, replyName, MatrixEventText.timelineItemText(event.content))
                        }
                        else -> {
                            // fetch the replied-to event once so a later diff can fill in the preview
                            if (pendingReplyIds.add(replyEventId)) {
                                // The timeline is read when the coroutine runs. If it is null by
                                // then, nothing is fetched, and the id stays in pendingReplyIds
                                // anyway.
                                scope.launch { timeline?.fetchDetailsForEvent(replyEventId) }
                            }
                            // Until a later diff brings the details, the preview has only the
                            // event id, with a null name and text.
                            replyPreview = ReplyPreview(replyEventId, null, null)
                        }
                    }
                }

                likeContent.threadSummary?.let { summary ->
                    threadCount = summary.numReplies().toInt()
                    val event = summary.latestEvent()
                    if (event is EmbeddedEventDetails.Ready) {
                        val name = MatrixEventText.displayNameOrLocalpart(event.senderProfile, event.sender)
                        // Snippet format is "sender: preview", using the display name or
                        // localpart. It is set only when the latest thread event is ready.
                        threadSnippet = "$name: ${MatrixEventText.timelineItemText(event.content)}"
                    }
                }

                when (val kind = likeContent.kind) {

                    is MsgLikeKind.Message -> {
                        val msgContent = kind.content
                        // Only plain messages can be marked edited; every other kind keeps false.
                        isEdited = msgContent.isEdited
                        when (val type = msgContent.msgType) {
                            is MessageType.Text       -> TextContent(type.content.body, extractHtmlBody(type.content.formatted))
                            is MessageType.Notice     -> TextContent(type.content.body, extractHtmlBody(type.content.formatted), TextKind.NOTICE)
                            is MessageType.Emote      -> TextContent(type.content.body, extractHtmlBody(type.content.formatted), TextKind.EMOTE)
                            is MessageType.Gallery    -> {
                                // A blank gallery body is replaced by the localized gallery label.
                                val galleryBody = type.content.body.takeUnless { it.isBlank() }
                                    ?: AppGlobals.context.getString(R.string.gallery)
                                TextContent(galleryBody, extractHtmlBody(type.content.formatted))
                            }
                            is MessageType.Image      -> {
                                val img = type.content
                                val info = img.info
                                // Unknown dimensions become 0 and an unknown MIME type falls back
                                // to JPEG. caption and filename are passed through unchanged.
                                ImageContent(
                                    sourceJson      = img.source.toJson(),
                                    thumbnailSource = info?.thumbnailSource?.toJson(),
                                    width           = info?.width?.toInt()  ?: 0,
                                    height          = info?.height?.toInt() ?: 0,
                                    caption         = img.caption,
                                    body            = img.filename,
                                    mimeType        = info?.mimetype ?: "image/jpeg",
                                    isSticker       = false,
                                )
                            }
                            is MessageType.Video      -> {
                                val vid = type.content
                                val info = vid.info
                                VideoContent(
                                    sourceJson      = vid.source.toJson(),
                                    thumbnailSource = info?.thumbnailSource?.toJson(),
                                    width           = info?.width?.toInt()  ?: 0,
                                    height          = info?.height?.toInt() ?: 0,
                                    durationMs      = info?.duration?.toMillis() ?: 0L,
                                    caption         = vid.caption,
                                    body            = vid.filename,
                                    mimeType        = info?.mimetype ?: "video/mp4",
                                )
                            }
                            is MessageType.Audio      -> {
                                val aud = type.content
                                val info = aud.info
                                val audiolDetails = aud.audio
                                val waveformRaw = audiolDetails?.waveform
                                // waveform samples scaled to 0..1 by the loudest sample
                                val waveformList = waveformRaw?.let { wf ->
                                    val peak = wf.maxOfOrNull { it.toInt() } ?: 0
                                    val normDivisor = if (peak < 1) 1 else peak
                                    wf.map { it.toInt().toFloat() / normDivisor }
                                }
                                AudioContent(
                                    sourceJson  = aud.source.toJson(),
                                    body        = aud.filename,
                                    mimeType    = info?.mimetype ?: "audio/ogg",
                                    durationMs  = info?.duration?.toMillis() ?: audiolDetails?.duration?.toMillis() ?: 0L,
                                    isVoice     = aud.voice != null,
                                    caption     = aud.caption,
                                    waveform    = waveformList ?: emptyList(),
                                )
                            }
                            is MessageType.File       -> {
                                val fileContent = type.content
                                val info = fileContent.info
                                FileContent(
                                    sourceJson  = fileContent.source.toJson(),
                                    body        = fileContent.filename,
                                    mimeType    = info?.mimetype ?: "application/octet-stream",
                                    sizeBytes   = info?.size?.toLong() ?: 0L,
                                    caption     = fileContent.caption,
                                )
                            }
                            is MessageType.Location   -> LocationContent(
                                body        = type.content.body,
                                geoUri      = type.content.geoUri,
                                description = type.content.description?.takeUnless { it.isBlank() },
                                liveShare   = null,
                            )
                            is MessageType.Other      -> TextContent(msgContent.body, null)
                        }
                    }

                    is MsgLikeKind.Poll -> {
                        // The total counts every voter entry across all answers, so someone who
                        // picks two answers counts twice. Example: A with 2 voters and B with 1
                        // gives a total of 3. Votes on ids not among the answers are counted too.
                        val votesByAnswer = kind.votes
                        var totalVotes = 0
                        for (voters in votesByAnswer.values) {
                            totalVotes += voters.size
                        }
                        val answerItems = kind.answers.map { answer ->
                            val voters = votesByAnswer[answer.id] ?: emptyList()
                            // Each answer records its vote count and whether the current user is
                            // among its voters.
                            PollAnswerItem(answer.id, answer.text, voters.size, voters.contains(client.userId))
                        }
                        Poll().apply {
                            question     = kind.question
                            answers      = ArrayList(answerItems)
                            this.totalVotes = totalVotes
                            maxSelections = kind.maxSelections.toInt()
                            ended        = kind.endTime != null
                            disclosed    = kind.kind == PollKind.DISCLOSED
                        }
                    }

                    is MsgLikeKind.Redacted -> RedactedContent

                    is MsgLikeKind.UnableToDecrypt -> {
                        // Only MegolmV1 messages expose a cause. For any other scheme the cause is
                        // null, and the reason falls through to the generic waiting text.
                        val encMsg  = kind.msg as? EncryptedMessage.MegolmV1AesSha2
                        val cause   = encMsg?.cause
                        // The hint flag is set only for the two historical-message causes, which
                        // also get their own reason texts.
                        val hint    = cause == UtdCause.HISTORICAL_MESSAGE_AND_BACKUP_IS_DISABLED ||
                                       cause == UtdCause.HISTORICAL_MESSAGE_AND_DEVICE_IS_UNVERIFIED
                        val reason  = when (cause) {
                            UtdCause.SENT_BEFORE_WE_JOINED ->
                                AppGlobals.context.getString(R.string.you_don_t_have_access_to_this)
                            UtdCause.VERIFICATION_VIOLATION ->
                                AppGlobals.context.getString(R.string.not_shown_the_sender_s_verified)
                            UtdCause.UNSIGNED_DEVICE, UtdCause.UNKNOWN_DEVICE ->
                                AppGlobals.context.getString(R.string.not_shown_sent_from_an_unverified)
                            UtdCause.HISTORICAL_MESSAGE_AND_BACKUP_IS_DISABLED ->
                                AppGlobals.context.getString(R.string.older_message_turn_on_key_storage_in)
                            UtdCause.HISTORICAL_MESSAGE_AND_DEVICE_IS_UNVERIFIED ->
                                AppGlobals.context.getString(R.string.older_message_verify_this_device_to)
                            UtdCause.WITHHELD_FOR_UNVERIFIED_OR_INSECURE_DEVICE ->
                                AppGlobals.context.getString(R.string.the_sender_doesn_t_share_keys_with)
                            UtdCause.WITHHELD_BY_SENDER ->
                                AppGlobals.context.getString(R.string.the_sender_didn_t_share_the_key_for)
                            else -> AppGlobals.context.getString(R.string.waiting_for_this_message_it_may_take)
                        }
                        UnableToDecrypt(reason, hint)
                    }

                    is MsgLikeKind.Sticker -> {
                        val info = kind.info
                        ImageContent(
                            sourceJson      = kind.source.toJson(),
                            thumbnailSource = info.thumbnailSource?.toJson(),
                            width           = info.width?.toInt()  ?: 0,
                            height          = info.height?.toInt() ?: 0,
                            caption         = null,
                            body            = kind.body,
                            mimeType        = info.mimetype ?: "image/png",
                            isSticker       = true,
                        )
                    }

                    is MsgLikeKind.LiveLocation -> {
                        val live = kind.content
                        // Only the first beacon is used. With no beacons the geo URI is empty and
                        // lastUpdateMs is null.
                        val firstBeacon = live.locations.firstOrNull()
                        LocationContent(
                            body        = AppGlobals.context.getString(R.string.live_location_2),
                            geoUri      = firstBeacon?.geoUri ?: "",
                            description = live.description?.takeUnless { it.isBlank() },
                            liveShare   = LiveShare().apply {
                                startTs     = live.ts.toLong()
                                timeoutMs   = live.timeoutMs.toLong()
                                liveFlag    = live.isLive
                                lastTs      = firstBeacon?.ts?.toLong()
                            },
                        )
                    }

                    is MsgLikeKind.Other ->
                        UnsupportedText().apply { text = AppGlobals.context.getString(R.string.unsupported_event) }
                }
            }

            is TimelineItemContent.RoomMembership -> {
                // A missing display name falls back to the localpart of the user id.
                val displayName = content.userDisplayName
                    ?: MatrixEventText.extractLocalpart(content.userId)
                val baseText = MatrixEventText.membershipChangeText(displayName, content.change)
                // Only kicks and bans name who did it, using the event sender, and add the reason
                // when one was given.
                val fullText = if (content.change == MembershipChange.KICKED || content.change == MembershipChange.BANNED) {
                    val reason = content.reason
                    if (reason != null)
                        AppGlobals.context.getString(R.string.by_with_reason, baseText, senderName, reason)
                    else
                        AppGlobals.context.getString(R.string.by, baseText, senderName)
                } else {
                    baseText
                }
                StateContent(fullText)
            }

            is TimelineItemContent.ProfileChange -> {
                val displayName   = content.displayName
                val prevName      = content.prevDisplayName
                val avatarUrl     = content.avatarUrl
                val prevAvatarUrl = content.prevAvatarUrl
                StateContent(MatrixEventText.profileChangeText(senderName, displayName, prevName, avatarUrl, prevAvatarUrl))
            }

            is TimelineItemContent.State ->
                StateContent(MatrixEventText.otherStateText(senderName, content.content))

            is TimelineItemContent.CallInvite,
            is TimelineItemContent.RtcNotification ->
                StateContent(AppGlobals.context.getString(R.string.started_a_call, senderName))

            is TimelineItemContent.FailedToParseMessageLike ->
                UnsupportedText().apply { text = AppGlobals.context.getString(R.string.couldn_t_read_this_message, content.eventType) }

            is TimelineItemContent.FailedToParseState ->
                StateContent(AppGlobals.context.getString(R.string.couldn_t_read_a_room_event, content.eventType))
        }

        // Defaults describe a remote event. Only local send states change them.
        var sendStatus     = SendStatus.SENT
        var uploadProgress: Float? = null
        var errorMessage:   String? = null

        val localSendState = item.localSendState
        // a send handle is only kept for items whose sending failed, so they can be retried
        if (localSendState !is EventSendState.SendingFailed) {
            sendHandles.remove(id)
        }

        when (val state = localSendState) {

            is EventSendState.NotSentYet -> {
                val progress = state.progress?.progress
                if (progress != null && progress.total > 0uL) {
                    // Fraction of bytes uploaded. Example: 3 of 4 gives 0.75. A zero total leaves
                    // progress null, and coerceIn caps it at 1 if current exceeds total.
                    uploadProgress = (progress.current.toDouble() / progress.total.toDouble()).toFloat().coerceIn(0.0f, 1.0f)
                }
                sendStatus = SendStatus.SENDING
            }

            is EventSendState.SendingFailed -> {
                // The handle is stored only if the lazy provider returns one; otherwise the failed
                // item cannot be retried through sendHandles.
                item.lazyProvider.getSendHandle()?.let { handle -> sendHandles[id] = handle }
                sendStatus   = SendStatus.FAILED
                // A recoverable failure appends the localized retry hint. The combined text is cut
                // to 400 characters.
                val retryHint = if (state.isRecoverable) " ${AppGlobals.context.getString(R.string.send_error_will_retry)}" else ""
                errorMessage = "${state.error}$retryHint".take(400)
            }

            is EventSendState.Sent, null -> { /* already SENT */ }
        }

        // If fetching the shield fails, the item is treated as having no shield.
        val shieldState = runCatching { item.lazyProvider.getShields(false) }.getOrNull()

        // A red shield sets the flag to true and a grey one to false; both carry the localized
        // message for their code.
        val shieldInfo: ShieldInfo? = when (shieldState) {
            is ShieldState.Red  -> ShieldInfo(true,  shieldMessage(shieldState.code))
            is ShieldState.Grey -> ShieldInfo(false, shieldMessage(shieldState.code))
            is ShieldState.None -> null
            null -> null
        }

        return Message(
            uniqueId        = id,
            eventId         = rawEventId,
            transactionId   = txnId,
            sender          = item.sender,
            senderDisplayName = senderName,
            senderAvatarUrl = item.senderProfile.let { if (it is ProfileDetails.Ready) it.avatarUrl else null },
            isOwn           = item.isOwn,
            timestamp       = item.timestamp,
            message         = message,
            reactions       = ArrayList<ReactionItem>(item.reactions.map { r ->
                                    ReactionItem(r.key, r.senders.size, r.senders.any { it.senderId == client.userId }, r.senders.map { it.senderId })
                                }),
            replyPreview    = replyPreview,
            isEdited        = isEdited,
            sendStatus      = sendStatus,
            canBeRepliedTo  = item.canBeRepliedTo,
            isEditable      = item.isEditable,
            threadCount     = threadCount,
            threadSnippet   = threadSnippet,
            readBy          = item.readReceipts.keys.filter { it != client.userId && it != item.sender },
            encryptionShield = shieldInfo,
            readReceiptDetails = item.readReceipts.entries
                                    .filter { it.key != client.userId && it.key != item.sender }
                                    .map { ReceiptItem(it.key, it.value.timestamp?.toLong()) }
                                    .sortedWith(compareByDescending { it.timestamp }),
            failureReason   = errorMessage,
            uploadProgress  = uploadProgress,
        )
    }

    /**
     * Every failure throws an IllegalStateException with a localized message. The canSend check
     * runs before any I/O. Once the copy starts, the temporary file is deleted in finally whether
     * sending succeeds or fails.
     */
    suspend fun sendAttachment(
        timeline: Timeline,
        context: Context,
        fileUri: Uri,
        caption: String?,
        requestedName: String?,
    ) {
        if (!ExportRequestHelpers.canSend(context, fileUri)) {
            throw IllegalStateException(AppGlobals.context.getString(R.string.this_file_can_t_be_sent))
        }

        val contentResolver = context.contentResolver
        // An unknown content type falls back to application/octet-stream, which later sends the
        // attachment as a generic file.
        val resolvedMime    = contentResolver.getType(fileUri) ?: "application/octet-stream"

        // Uses the provider's display name. If the query returns nothing, no row or a null name,
        // the name is built from the MIME type instead. Example: image/png gives "upload.png", and
        // an unmapped type gives "upload.bin".
        val displayName = contentResolver.query(fileUri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: run {
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolvedMime)
            "upload.${ext ?: "bin"}"
        }

        val cacheDir = File(context.cacheDir, "upload")
        cacheDir.mkdirs()

        // keep only the last path segment and replace characters outside a safe set
        val safeName = displayName
            .substringAfterLast('/', displayName)
            .let { Pattern.compile("[^A-Za-z0-9._ -]").matcher(it).replaceAll("_") }
            .trim()
            .takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: "upload"

        // The millisecond prefix keeps uploads of files with the same name apart.
        val tempFile = File(cacheDir, "${System.currentTimeMillis()}_$safeName")

        // the temporary file must stay inside the upload cache directory
        val canonicalFile = tempFile.canonicalPath
        // The separator is appended so that a sibling directory whose name merely starts with
        // "upload" does not pass the prefix test.
        val cacheCanonical = cacheDir.canonicalPath + File.separator
        if (!canonicalFile.startsWith(cacheCanonical))
            throw IllegalStateException(AppGlobals.context.getString(R.string.bad_file_name))

        val maxUploadSize = client.fetchMaxUploadSize()

        // Checking the provider's declared size first avoids copying an oversized file. A failed
        // or empty query gives null here.
        val declaredSize = runCatching {
            contentResolver.query(fileUri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
            }
        }.getOrNull()

        if (FileSizeUtils.exceedsLimit(declaredSize, maxUploadSize))
            throw IllegalStateException(
                AppGlobals.context.getString(R.string.file_too_big_for_server, FileSizeUtils.formatSize(maxUploadSize ?: 0L))
            )

        try {
            copyUriToFile(contentResolver, fileUri, tempFile)

            // Checked again with the real byte count, because the declared size may be missing or
            // differ from the actual length.
            if (FileSizeUtils.exceedsLimit(tempFile.length(), maxUploadSize))
                throw IllegalStateException(
                    AppGlobals.context.getString(R.string.file_too_big_for_server, FileSizeUtils.formatSize(maxUploadSize ?: 0L))
                )

            // if processing the copy failed, fall back to the original content
            if (ExifMetadataStripper.strip(tempFile, resolvedMime) == StripOutcome.FAILED) {
                // Copying again overwrites the processed file, since FileOutputStream truncates it
                // first.
                copyUriToFile(contentResolver, fileUri, tempFile)
            }

            // requestedName, which may be null, becomes the sent filename. The display name is
            // used only to name the temporary file.
            sendMedia(timeline, tempFile, resolvedMime, caption, requestedName)
        } finally {
            tempFile.delete()
        }
    }

    companion object {
        // — send local file as image / video / audio / generic file ———————————————
        @JvmStatic
        suspend fun sendMedia(
            timeline: Timeline,
            file: File,
            mimeType: String,
            caption: String?,
            filename: String?,
        ) {
            val uploadParams = UploadParameters(
                UploadSource.File(file.absolutePath),
                caption?.takeUnless { it.isBlank() },
                null,
                null,
                filename,
            )

            val handle: SendAttachmentJoinHandle = when {
                mimeType.startsWith("image/") -> {
                    // Decodes only the bounds, so no pixels are allocated. When the image can't be
                    // read, non-positive sizes become null dimensions.
                    val probe = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(file.absolutePath, probe)
                    val imageInfo = ImageInfo(
                        if (probe.outHeight > 0) probe.outHeight.toULong() else null,
                        if (probe.outWidth  > 0) probe.outWidth.toULong()  else null,
                        mimeType,
                        file.length().toULong(),
                        null,
                        null,
                        null,
                        mimeType == "image/gif",
                        null,
                    )
                    timeline.sendImage(uploadParams, null, imageInfo)
                }
                mimeType.startsWith("video/") -> {
                    // When the file can't be read, the metadata is all zeros and those zeros are
                    // sent. The Triple's second and first values take the same two positions that
                    // height and width take in the image branch.
                    val meta = readMediaMetadata(file)
                    timeline.sendVideo(uploadParams, null, VideoInfo(
                        Duration.ofMillis(meta.third),
                        meta.second.toULong(),
                        meta.first.toULong(),
                        mimeType,
                        file.length().toULong(),
                        null,
                        null,
                        null,
                        null,
                    ))
                }
                mimeType.startsWith("audio/") -> {
                    // Audio reads the metadata only for its duration.
                    timeline.sendAudio(uploadParams, AudioInfo(
                        Duration.ofMillis(readMediaMetadata(file).third),
                        file.length().toULong(),
                        mimeType,
                        null,
                    ))
                }
                else -> {
                    timeline.sendFile(uploadParams, FileInfo(
                        mimeType,
                        file.length().toULong(),
                        null,
                        null,
                        null,
                    ))
                }
            }
            // Suspends until the send started by the chosen SDK call finishes.
            handle.join()
        }

        // width, height and duration in milliseconds; zeros when the file can't be read
        @JvmStatic
        fun readMediaMetadata(file: File): Triple<Int, Int, Long> = runCatching {
            // Any exception, including a failed setDataSource, turns into all zeros. A single
            // non-numeric value becomes 0 on its own, and use releases the retriever.
            MediaMetadataRetriever().use { mmr ->
                mmr.setDataSource(file.absolutePath)
                Triple(
                    mmr.extractMetadata(18)?.toIntOrNull()  ?: 0,
                    mmr.extractMetadata(19)?.toIntOrNull()  ?: 0,
                    mmr.extractMetadata(9)?.toLongOrNull() ?: 0L,
                )
            }
        }.getOrElse { Triple(0, 0, 0L) }

        @JvmStatic
        fun shieldMessage(code: TimelineEventShieldStateCode): String = when (code) {
            TimelineEventShieldStateCode.AUTHENTICITY_NOT_GUARANTEED -> AppGlobals.context.getString(R.string.the_authenticity_of_this_encrypted)
            TimelineEventShieldStateCode.MISMATCHED_SENDER           -> AppGlobals.context.getString(R.string.the_sender_of_this_event_doesn_t)
            TimelineEventShieldStateCode.SENT_IN_CLEAR               -> AppGlobals.context.getString(R.string.not_encrypted)
            TimelineEventShieldStateCode.UNKNOWN_DEVICE              -> AppGlobals.context.getString(R.string.sent_from_an_unknown_or_deleted)
            TimelineEventShieldStateCode.UNSIGNED_DEVICE             -> AppGlobals.context.getString(R.string.sent_from_a_device_its_owner_hasn_t)
            TimelineEventShieldStateCode.UNVERIFIED_IDENTITY         -> AppGlobals.context.getString(R.string.sent_by_an_unverified_user)
            TimelineEventShieldStateCode.VERIFICATION_VIOLATION      -> AppGlobals.context.getString(R.string.the_sender_s_verified_identity_has)
        }

        @JvmStatic
        fun extractHtmlBody(formatted: FormattedBody?): String? =
            formatted?.takeIf { it.format is MessageFormat.Html }?.body

        @JvmStatic
        fun eventOrTransactionIdOf(message: Message): EventOrTransactionId? {
            val eventId = message.eventId
            val transactionId = message.transactionId
            if (eventId != null) {
                return EventOrTransactionId.EventId(eventId)
            }
            if (transactionId != null) {
                return EventOrTransactionId.TransactionId(transactionId)
            }
            return null
        }

        @JvmStatic
        fun copyUriToFile(resolver: ContentResolver, uri: Uri, file: File) {
            resolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            } ?: throw IllegalStateException(AppGlobals.context.getString(R.string.couldn_t_read_the_file))
        }
    }

    /** The session, under the name the reaction toggle (ActionCoroutine kind 11) reads it by. */
    val session: MatrixSyncManager
        get() = client

    /** The id to react to: the event's, or its transaction's while it is sending (ActionCoroutine kind 11). */
    fun itemIdOf(item: Message): EventOrTransactionId? = eventOrTransactionIdOf(item)
}

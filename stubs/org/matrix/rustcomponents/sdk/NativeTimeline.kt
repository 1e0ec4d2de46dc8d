/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * room's Timeline. It holds a window of the room's events (loaded from the end of the room, around
 * a focused event, or a thread's events), follows the client's sync loop while someone listens,
 * pages back on request, and keeps the local echoes of what it sends. From these it builds its
 * items: each shown event with its edits, reactions, poll votes, reply and thread details and read
 * receipts aggregated, the local echoes after them, date dividers, the read marker and the start
 * of the timeline; filtered as its configuration asks. Every change rebuilds the items and tells
 * the listeners what changed, item by item (Remove, Insert, PushBack, Set), after a first Reset.
 * Sends go through a queue, in order: the echo shows at once (NotSentYet), then as Sent with its
 * event id or as SendingFailed, and the event that sync brings back takes its place under the same
 * unique id.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Memory
import java.time.Instant
import java.time.ZoneId
import java.util.TreeMap
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.server.Event
import org.matrix.rustcomponents.sdk.server.MatrixException
import org.matrix.rustcomponents.sdk.server.Member
import org.matrix.rustcomponents.sdk.server.Page
import org.matrix.rustcomponents.sdk.server.Receipt
import org.matrix.rustcomponents.sdk.server.RoomSync
import org.json.JSONObject
import uniffi.matrix_sdk.FfiConverterTypeRoomPaginationStatus
import uniffi.matrix_sdk.RoomPaginationStatus
import uniffi.matrix_sdk_crypto.UtdCause
import uniffi.matrix_sdk_ui.EventItemOrigin
import uniffi.matrix_sdk_ui.TimelineEventCondition
import uniffi.matrix_sdk_ui.TimelineEventFilter
import uniffi.matrix_sdk_ui.TimelineEventFocusThreadMode
import uniffi.matrix_sdk_ui.TimelineReadReceiptTracking
import uniffi.matrix_sdk_ui.MembershipChangeFilter

internal class NativeTimeline(val room: NativeRoom, configuration: TimelineConfiguration?) {
    val client: NativeClient get() = room.client
    val roomId: String get() = room.roomId

    private val focus: TimelineFocus = configuration?.focus ?: TimelineFocus.Live(false)
    private val filter: TimelineFilter = configuration?.filter ?: TimelineFilter.All
    private val prefix: String = configuration?.internalIdPrefix ?: ""
    private val monthly: Boolean = configuration?.dateDividerMode == DateDividerMode.MONTHLY
    private val receiptTracking: TimelineReadReceiptTracking = configuration?.trackReadReceipts ?: TimelineReadReceiptTracking.ALL_EVENTS

    /** A local echo: what was sent from here, until the server's event replaces it. */
    internal class Echo(val transactionId: String, val type: String, var content: JSONObject, val createdAt: Long) {
        var state: EventSendState = EventSendState.NotSentYet(null)
        var eventId: String? = null
        var sending = false
        /** For an attachment: uploads the media and gives the content to send. */
        var prepare: (suspend (Echo) -> JSONObject)? = null
        /** Completes when the echo is sent, aborted or failed for good. */
        val done = CompletableFuture<Unit>()
    }

    // Everything below is guarded by the timeline's monitor.
    private val events = TreeMap<Int, Event>()
    private val origins = HashMap<String, EventItemOrigin>()
    private val echoes = ArrayList<Echo>()
    private val uniqueIds = HashMap<String, String>()
    private var nextUniqueId = 0L
    private val details = HashMap<String, Embedded>()
    private var members: Map<String, Member> = emptyMap()
    private var receipts: List<Receipt> = emptyList()
    private var fullyRead: String? = null
    private var roomEncrypted = false
    private var loaded = false
    /** The log index to page back from; null once the start is reached. */
    private var backFrom: Int? = null
    private var hitStart = false
    /** Whether the window reaches the newest event, so that sync extends it. */
    private var atLiveEnd = true
    private var paginating = false
    /** The thread the timeline shows, for a thread focus (or an event focus on a threaded event). */
    private var threadRoot: String? = null
    private var hideThreaded = false
    private var items: List<NativeTimelineItem> = emptyList()
    private val itemListeners = ArrayList<Channel<List<Change>>>()
    private val statusListeners = ArrayList<Channel<RoomPaginationStatus>>()
    private var syncJob: Job? = null
    private val sendQueue = Channel<Echo>(Channel.UNLIMITED)
    private var sender: Job? = null

    /** One change of the item list, as a TimelineDiff will carry it. */
    sealed class Change {
        class Reset(val items: List<NativeTimelineItem>) : Change()
        class PushBack(val item: NativeTimelineItem) : Change()
        class PushFront(val item: NativeTimelineItem) : Change()
        class Insert(val index: Int, val item: NativeTimelineItem) : Change()
        class Set(val index: Int, val item: NativeTimelineItem) : Change()
        class Remove(val index: Int) : Change()
    }

    private val hs get() = client.homeserver
    private val token get() = client.accessToken

    // Loading

    /** Loads the first window of events, as the focus asks, on first use. */
    fun ensureLoaded() {
        synchronized(this) { if (loaded) return }
        val page: Page
        var root: String? = null
        var hide = false
        when (val f = focus) {
            is TimelineFocus.Live -> {
                hide = f.hideThreadedEvents
                page = hs.rooms.messages(token, roomId, null, true, INITIAL_EVENTS)
            }
            is TimelineFocus.Event -> {
                page = hs.rooms.context(token, roomId, f.eventId, f.numContextEvents.toInt())
                val focused = page.events.first { it.eventId == f.eventId }
                when (val mode = f.threadMode) {
                    is TimelineEventFocusThreadMode.Automatic -> {
                        // A threaded event shows in its thread; any other in the room, with threads hidden or not.
                        root = focused.relatedEventId?.takeIf { focused.relType == "m.thread" }
                        hide = mode.hideThreadedEvents
                    }
                    // The focused event's thread, or the thread it starts.
                    is TimelineEventFocusThreadMode.ForceThread ->
                        root = focused.relatedEventId?.takeIf { focused.relType == "m.thread" } ?: focused.eventId
                }
            }
            is TimelineFocus.Thread -> {
                root = f.rootEventId
                page = threadPage(f.rootEventId)
            }
        }
        val roomState = readRoomState()
        synchronized(this) {
            if (loaded) return
            loaded = true
            threadRoot = root
            hideThreaded = hide
            page.events.forEach { add(it, if (focus is TimelineFocus.Live) EventItemOrigin.CACHE else EventItemOrigin.PAGINATION) }
            backFrom = if (focus is TimelineFocus.Thread) null else page.start
            hitStart = backFrom == null
            atLiveEnd = focus !is TimelineFocus.Event || page.end == null
            applyRoomState(roomState)
            update()
        }
    }

    /** A thread's events: its root, its replies, and what relates to either (edits, reactions ...). */
    private fun threadPage(root: String): Page {
        val rootEvent = hs.rooms.event(token, roomId, root)
        val replies = hs.rooms.relations(token, roomId, root, "m.thread")
        val related = (listOf(rootEvent) + replies).flatMap { hs.rooms.relations(token, roomId, it.eventId) }
        return Page((listOf(rootEvent) + replies + related).distinctBy { it.eventId }.sortedBy { it.index }, null, null)
    }

    private class RoomState(val members: Map<String, Member>, val receipts: List<Receipt>, val fullyRead: String?, val encrypted: Boolean)

    private fun readRoomState(): RoomState {
        val members = hs.rooms.members(token, roomId).associateBy { it.userId }
        val receipts = hs.rooms.receipts(token, roomId)
        val (fullyRead, encrypted) = hs.locked {
            val account = hs.accounts.device(token).account
            account.roomAccountData[roomId]?.get("m.fully_read")?.content?.optString("event_id")?.takeIf(String::isNotEmpty) to
                hs.rooms.room(roomId).encrypted
        }
        return RoomState(members, receipts, fullyRead, encrypted)
    }

    private fun applyRoomState(state: RoomState) {
        members = state.members
        receipts = state.receipts
        fullyRead = state.fullyRead
        roomEncrypted = state.encrypted
    }

    /** Adds an event to the window; the server's event replaces its local echo under the echo's unique id. */
    private fun add(event: Event, origin: EventItemOrigin) {
        events[event.index] = event
        origins.putIfAbsent(event.eventId, origin)
        val txn = event.transactionId ?: return
        if (event.sender != client.userId || event.senderDevice != client.session?.deviceId) return
        val echo = echoes.firstOrNull { it.transactionId == txn } ?: return
        echoes.remove(echo)
        uniqueIds["txn:$txn"]?.let { uniqueIds.putIfAbsent(event.eventId, it) }
        echo.done.complete(Unit)
    }

    // Following sync

    /** Follows the client's sync loop while the timeline has listeners. */
    private fun followSync() {
        synchronized(this) {
            if (syncJob != null || itemListeners.isEmpty()) return
            syncJob = client.scope.launch {
                client.updates().collect { response ->
                    response.rooms.firstOrNull { it.roomId == roomId }?.let { onSync(it) }
                }
            }
        }
        // Catches up with what came while nobody followed.
        client.scope.launch { catchUp() }
    }

    private fun stopFollowingIfUnheard() {
        synchronized(this) {
            if (itemListeners.isNotEmpty()) return
            syncJob?.cancel()
            syncJob = null
        }
    }

    private fun onSync(sync: RoomSync) {
        val lastKnown = synchronized(this) { if (!atLiveEnd) return; events.lastEntry()?.key ?: -1 }
        val redactions = sync.timeline.filter { it.type == "m.room.redaction" }.mapNotNull { it.content.optString("redacts").takeIf(String::isNotEmpty) }
        // A gap between the window and what sync brings (a limited sync, or responses not seen)
        // is filled from the room's log.
        val contiguous = !sync.limited && (sync.prevBatch ?: 0) <= lastKnown + 1
        val fresh = if (contiguous) sync.timeline else forwardFrom(lastKnown)
        val redacted = refetch(redactions)
        val state = readRoomState()
        synchronized(this) {
            fresh.forEach { if (it.index > (events.lastEntry()?.key ?: -1)) add(it, EventItemOrigin.SYNC) }
            redacted.forEach { e -> if (events.containsKey(e.index)) events[e.index] = e }
            applyRoomState(state)
            update()
        }
    }

    private fun catchUp() {
        val lastKnown = synchronized(this) { if (!loaded || !atLiveEnd) return; events.lastEntry()?.key ?: -1 }
        val fresh = forwardFrom(lastKnown)
        val state = readRoomState()
        synchronized(this) {
            fresh.forEach { if (it.index > (events.lastEntry()?.key ?: -1)) add(it, EventItemOrigin.SYNC) }
            applyRoomState(state)
            update()
        }
    }

    /** The events after the log index from, all of them. */
    private fun forwardFrom(from: Int): List<Event> {
        val out = ArrayList<Event>()
        var next: Int? = from
        while (next != null) {
            val page = hs.rooms.messages(token, roomId, next, false, 100)
            out.addAll(page.events)
            next = page.end
        }
        return out
    }

    /** The events as the server has them now (redacted ones stripped), those the window holds. */
    private fun refetch(eventIds: List<String>): List<Event> {
        val held = synchronized(this) { eventIds.filter { id -> events.values.any { it.eventId == id } } }
        return held.mapNotNull { runCatching { hs.rooms.event(token, roomId, it) }.getOrNull() }
    }

    // Listeners

    /**
     * Calls the listener with a Reset of the items, then with every change, until the returned
     * job is cancelled; Rust then drops the listener, which frees its handle.
     */
    fun addListener(listener: Long): Job {
        ensureLoaded()
        val channel = Channel<List<Change>>(Channel.UNLIMITED)
        synchronized(this) {
            channel.trySend(listOf(Change.Reset(items)))
            itemListeners.add(channel)
        }
        val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceTimelineListener>("timelinelistener")
        val job = client.scope.launch {
            try {
                for (changes in channel) {
                    val diffs = changes.map(::diff)
                    val buffer = FfiConverterSequenceTypeTimelineDiff.INSTANCE.lower(diffs)
                    Disposable.destroy(diffs)
                    vtable.onUpdate!!.callback(listener, buffer, Memory(8), UniffiRustCallStatus())
                }
            } finally {
                synchronized(this@NativeTimeline) { itemListeners.remove(channel) }
                vtable.uniffiFree!!.callback(listener)
                stopFollowingIfUnheard()
            }
        }
        followSync()
        return job
    }

    private fun item(item: NativeTimelineItem): TimelineItem = FfiConverterTypeTimelineItem.lift(ObjectHandles.insert(item))

    private fun diff(change: Change): TimelineDiff = when (change) {
        is Change.Reset -> TimelineDiff.Reset(change.items.map(::item))
        is Change.PushBack -> TimelineDiff.PushBack(item(change.item))
        is Change.PushFront -> TimelineDiff.PushFront(item(change.item))
        is Change.Insert -> TimelineDiff.Insert(change.index.toUInt(), item(change.item))
        is Change.Set -> TimelineDiff.Set(change.index.toUInt(), item(change.item))
        is Change.Remove -> TimelineDiff.Remove(change.index.toUInt())
    }

    /** Calls the listener with the back-pagination status now and on every change. */
    fun subscribeToBackPaginationStatus(listener: Long): Job {
        ensureLoaded()
        val channel = Channel<RoomPaginationStatus>(Channel.UNLIMITED)
        synchronized(this) {
            channel.trySend(status())
            statusListeners.add(channel)
        }
        val vtable = CallbackVTables.get<UniffiVTableCallbackInterfacePaginationStatusListener>("paginationstatuslistener")
        return client.scope.launch {
            try {
                for (status in channel) {
                    vtable.onUpdate!!.callback(listener, FfiConverterTypeRoomPaginationStatus.lower(status), Memory(8), UniffiRustCallStatus())
                }
            } finally {
                synchronized(this@NativeTimeline) { statusListeners.remove(channel) }
                vtable.uniffiFree!!.callback(listener)
            }
        }
    }

    private fun status(): RoomPaginationStatus = if (paginating) RoomPaginationStatus.Paginating else RoomPaginationStatus.Idle(hitStart)

    private fun setPaginating(value: Boolean) {
        paginating = value
        val status = status()
        statusListeners.forEach { it.trySend(status) }
    }

    // Pagination

    /** Loads up to count older events; true once the start of the timeline is reached. */
    fun paginateBackwards(count: Int): Boolean {
        ensureLoaded()
        val from = synchronized(this) {
            if (hitStart) return true
            setPaginating(true)
            backFrom
        }
        try {
            val page = hs.rooms.messages(token, roomId, from, true, count)
            synchronized(this) {
                page.events.forEach { add(it, EventItemOrigin.PAGINATION) }
                backFrom = page.start
                hitStart = page.start == null
                update()
            }
        } finally {
            synchronized(this) { setPaginating(false) }
        }
        return synchronized(this) { hitStart }
    }

    // Building the items

    private fun uniqueId(key: String): String = uniqueIds.getOrPut(key) { prefix + (nextUniqueId++) }

    private fun isThreaded(e: Event) = e.relType == "m.thread"

    /** Whether the event is an item of this timeline, by its kind, the focus and the filter. */
    private fun shown(e: Event): Boolean {
        val itemKind = e.isState || (e.type in TimelineModel.SHOWN_MESSAGE_LIKE && e.relType != "m.replace")
        if (!itemKind) return false
        val root = threadRoot
        if (root != null) {
            if (e.eventId != root && !(isThreaded(e) && e.relatedEventId == root)) return false
        } else if (hideThreaded && isThreaded(e)) {
            return false
        }
        return passes(e.type, e.stateKey, e.content, e.prevContent, e.sender)
    }

    private fun passes(type: String, stateKey: String?, content: JSONObject, prevContent: JSONObject?, sender: String): Boolean =
        when (val f = filter) {
            is TimelineFilter.All -> true
            is TimelineFilter.OnlyMessage -> type == "m.room.message" && f.types.any { "m." + it.name.lowercase() == content.optString("msgtype") }
            is TimelineFilter.EventFilter -> when (val ef = f.filter) {
                is TimelineEventFilter.Include -> ef.v1.any { matches(it, type, stateKey, content, prevContent, sender) }
                is TimelineEventFilter.Exclude -> ef.v1.none { matches(it, type, stateKey, content, prevContent, sender) }
            }
        }

    private fun matches(c: TimelineEventCondition, type: String, stateKey: String?, content: JSONObject, prevContent: JSONObject?, sender: String): Boolean {
        val member = type == "m.room.member" && stateKey != null
        val change = if (!member) null else TimelineModel.membershipChange(sender, stateKey!!,
            prevContent?.optString("membership")?.takeIf(String::isNotEmpty), content.optString("membership"))
        return when (c) {
            is TimelineEventCondition.EventType -> c.v1 == type
            is TimelineEventCondition.MembershipChange -> when (c.v1) {
                MembershipChangeFilter.JOINED -> change == MembershipChange.JOINED || change == MembershipChange.INVITATION_ACCEPTED
                MembershipChangeFilter.LEFT -> change == MembershipChange.LEFT
                MembershipChangeFilter.INVITED -> change == MembershipChange.INVITED
                MembershipChangeFilter.KICKED -> change == MembershipChange.KICKED || change == MembershipChange.KICKED_AND_BANNED
                MembershipChangeFilter.BANNED -> change == MembershipChange.BANNED || change == MembershipChange.KICKED_AND_BANNED
                MembershipChangeFilter.KNOCKED -> change == MembershipChange.KNOCKED
            }
            // A join over a join: the member changed their name or avatar.
            is TimelineEventCondition.ProfileChange -> change == MembershipChange.NONE && content.optString("membership") == "join" &&
                prevContent?.optString("membership") == "join"
            is TimelineEventCondition.AnyCustomMessageLikeEvent -> stateKey == null && !type.startsWith("m.")
            is TimelineEventCondition.AnyCustomStateEvent -> stateKey != null && !type.startsWith("m.")
        }
    }

    private fun profile(userId: String): ProfileDetails {
        val member = members[userId] ?: return ProfileDetails.Unavailable
        val name = member.displayName
        val ambiguous = name != null && members.values.any { it.userId != userId && it.displayName == name && it.membership == "join" }
        return TimelineModel.profile(name, member.avatarUrl, ambiguous)
    }

    /** Why this device cannot read an encrypted event: it did not exist when the event was sent, and has no key backup to read it from. */
    private fun utdCause(e: Event): UtdCause? {
        if (!e.encrypted) return null
        return hs.locked {
            val device = hs.accounts.device(token)
            if (e.originServerTs >= device.createdTs || (e.sender == device.userId && e.senderDevice == device.deviceId)) return@locked null
            val account = device.account
            if (account.recovery != null && device.hasSecrets) return@locked null
            val joinedThen = hs.rooms.room(roomId).memberships[account.userId]?.lastOrNull { it.first < e.index }?.second == "join"
            when {
                !joinedThen -> UtdCause.SENT_BEFORE_WE_JOINED
                account.recovery == null -> UtdCause.HISTORICAL_MESSAGE_AND_BACKUP_IS_DISABLED
                else -> UtdCause.HISTORICAL_MESSAGE_AND_DEVICE_IS_UNVERIFIED
            }
        }
    }

    private fun core(e: Event, edit: Event?): EventCore = EventCore(
        e.eventId, e.sender, profile(e.sender), e.originServerTs, e.type, e.stateKey, e.content.toString(),
        e.prevContent?.toString(), e.redactedBy != null, edit?.content?.optJSONObject("m.new_content")?.toString(), utdCause(e),
    )

    private fun embeddedOf(eventId: String, edits: Map<String, Event>): Embedded {
        val target = events.values.firstOrNull { it.eventId == eventId }
        if (target != null) return Embedded.Ready(core(target, edits[eventId]))
        return details[eventId] ?: Embedded.Unavailable
    }

    /** The items as the window, the echoes and the room's state make them now. */
    private fun build(): List<NativeTimelineItem> {
        val all = events.values.toList()
        val me = client.userId
        // What other events say about each event, valid relations only.
        val edits = HashMap<String, Event>()
        val reactions = HashMap<String, LinkedHashMap<String, ArrayList<String>>>()
        val responses = HashMap<String, LinkedHashMap<String, Event>>()
        val ends = HashMap<String, Event>()
        val threads = HashMap<String, ArrayList<Event>>()
        val beacons = HashMap<String, ArrayList<Event>>()
        val byId = all.associateBy { it.eventId }
        for (e in all) {
            val target = e.relatedEventId ?: continue
            if (e.redactedBy != null) continue
            when {
                e.relType == "m.replace" && e.type == "m.room.message" -> {
                    val original = byId[target]
                    if (original != null && original.sender == e.sender && original.type == "m.room.message" && e.content.has("m.new_content")) edits[target] = e
                }
                e.type == "m.reaction" && e.relType == "m.annotation" -> {
                    val key = e.relatesTo?.optString("key").orEmpty()
                    if (key.isNotEmpty()) {
                        val senders = reactions.getOrPut(target) { LinkedHashMap() }.getOrPut(key) { ArrayList() }
                        if (e.sender !in senders) senders.add(e.sender)
                    }
                }
                e.type in TimelineModel.POLL_RESPONSE && e.relType == "m.reference" -> responses.getOrPut(target) { LinkedHashMap() }.let {
                    it.remove(e.sender)
                    it[e.sender] = e
                }
                e.type in TimelineModel.POLL_END && e.relType == "m.reference" ->
                    if (byId[target]?.sender == e.sender) ends.putIfAbsent(target, e)
                e.relType == "m.thread" -> threads.getOrPut(target) { ArrayList() }.add(e)
                e.type in TimelineModel.BEACON && e.relType == "m.reference" -> beacons.getOrPut(target) { ArrayList() }.add(e)
            }
        }
        val readOn = placeReceipts(all)

        val eventItems = ArrayList<NativeTimelineItem>()
        for (e in all) {
            if (!shown(e)) continue
            val edit = edits[e.eventId]
            val replyId = e.replyTo?.takeIf { !(isThreaded(e) && e.relatesTo?.optBoolean("is_falling_back") == true) }
            val thread = threads[e.eventId]?.takeIf { threadRoot == null && !isThreaded(e) }?.let { replies ->
                ThreadInfo(replies.size.toLong(), Embedded.Ready(core(replies.last(), edits[replies.last().eventId])))
            }
            val poll = if (e.type in TimelineModel.POLL_START) pollVotes(e, responses[e.eventId]?.values, ends[e.eventId]) else null
            val locations = beacons[e.eventId].orEmpty().sortedByDescending { it.index }.mapNotNull { b ->
                val location = b.content.optJSONObject("org.matrix.msc3488.location") ?: return@mapNotNull null
                BeaconInfo(location.optString("uri"), b.content.optLong("org.matrix.msc3488.ts", b.originServerTs).toULong(),
                    location.optString("description").takeIf(String::isNotEmpty))
            }
            val item = EventItem(
                core(e, edit), null, e.sender == me, true,
                reactions[e.eventId]?.map { (k, v) -> k to v.toList() } ?: emptyList(),
                readOn[e.eventId] ?: emptyMap(), null, null, origins[e.eventId],
                replyId?.let { ReplyTo(it, embeddedOf(it, edits)) }, thread, poll, locations,
                e.toJson().toString(), edit?.toJson()?.toString(), e.senderDevice, e.encrypted, roomEncrypted,
            )
            eventItems.add(NativeTimelineItem(this, uniqueId(e.eventId), null, item))
        }
        for (echo in echoes) {
            if (!passes(echo.type, null, echo.content, null, me)) continue
            val eventId = echo.eventId
            val core = EventCore(eventId, me, profile(me), echo.createdAt, echo.type, null, echo.content.toString(), null, false, null, null)
            val replyId = echo.content.optJSONObject("m.relates_to")?.optJSONObject("m.in_reply_to")?.optString("event_id")?.takeIf(String::isNotEmpty)
            val item = EventItem(
                core, echo.transactionId, true, false, emptyList(), emptyMap(), echo.state, echo.createdAt, EventItemOrigin.LOCAL,
                replyId?.let { ReplyTo(it, embeddedOf(it, edits)) }, null, null, emptyList(), null, null,
                client.session?.deviceId, roomEncrypted, roomEncrypted,
            )
            val id = uniqueId("txn:${echo.transactionId}")
            eventId?.let { uniqueIds.putIfAbsent(it, id) }
            eventItems.add(NativeTimelineItem(this, id, null, item))
        }

        // Virtual items: the start, a divider before each day's (or month's) first item, and
        // the read marker after the fully-read event when others wrote after it.
        val out = ArrayList<NativeTimelineItem>()
        if (hitStart && focus is TimelineFocus.Live) out.add(NativeTimelineItem(this, prefix + "start", VirtualTimelineItem.TimelineStart, null))
        val markerAfter = fullyRead?.let { read ->
            val readIndex = events.values.firstOrNull { it.eventId == read }?.index ?: return@let null
            val lastRead = eventItems.lastOrNull { it.event!!.isRemote && byId[it.event.core.eventId]!!.index <= readIndex }
            lastRead?.takeIf { last -> eventItems.dropWhile { it !== last }.drop(1).any { !it.event!!.isOwn } }
        }
        var lastPeriod: String? = null
        for (item in eventItems) {
            val ts = item.event!!.core.timestamp
            val date = Instant.ofEpochMilli(ts).atZone(ZoneId.systemDefault()).toLocalDate()
            val period = if (monthly) "${date.year}-${date.monthValue}" else date.toString()
            if (period != lastPeriod) {
                out.add(NativeTimelineItem(this, prefix + "date-" + period, VirtualTimelineItem.DateDivider(ts.toULong()), null))
                lastPeriod = period
            }
            out.add(item)
            if (item === markerAfter) out.add(NativeTimelineItem(this, prefix + "read-marker", VirtualTimelineItem.ReadMarker, null))
        }
        return out
    }

    /** The answers each voter chose last before the end, up to the poll's maximum, valid ids only. */
    private fun pollVotes(start: Event, responses: Collection<Event>?, end: Event?): PollVotes {
        val ids = TimelineModel.pollAnswerIds(start.content)
        val max = TimelineModel.pollMaxSelections(start.content)
        val votes = LinkedHashMap<String, ArrayList<String>>()
        for (r in responses.orEmpty()) {
            if (end != null && r.index > end.index) continue
            val body = r.content.optJSONObject("org.matrix.msc3381.poll.response") ?: r.content.optJSONObject("m.selections")
            val chosen = TimelineContent.strings(body?.optJSONArray("answers") ?: r.content.optJSONArray("m.selections"))
                .filter { it in ids }.distinct().take(max)
            for (answer in chosen) votes.getOrPut(answer) { ArrayList() }.add(r.sender)
        }
        return PollVotes(votes, end?.originServerTs)
    }

    /**
     * Where each user's read receipt shows: on the newest event they read, or, when that is no
     * item here (or not one the tracking counts), on the nearest item before it.
     */
    private fun placeReceipts(all: List<Event>): Map<String, Map<String, Long>> {
        if (receiptTracking == TimelineReadReceiptTracking.DISABLED) return emptyMap()
        val index = all.associate { it.eventId to it.index }
        val newest = HashMap<String, Receipt>()
        for (r in receipts) {
            if (r.type != "m.read" && r.type != "m.read.private") continue
            val i = index[r.eventId] ?: continue
            val old = newest[r.userId]
            if (old == null || index[old.eventId]!! < i) newest[r.userId] = r
        }
        val out = HashMap<String, HashMap<String, Long>>()
        for ((user, r) in newest) {
            val at = index[r.eventId]!!
            val target = all.lastOrNull { e ->
                e.index <= at && shown(e) && (receiptTracking == TimelineReadReceiptTracking.ALL_EVENTS || !e.isState)
            } ?: continue
            out.getOrPut(target.eventId) { HashMap() }[user] = r.ts
        }
        return out
    }

    /** Rebuilds the items and sends each listener what changed. Called holding the monitor. */
    private fun update() {
        val next = build()
        val changes = changes(items, next)
        items = next
        if (changes.isNotEmpty()) itemListeners.forEach { it.trySend(changes) }
    }

    private fun changes(old: List<NativeTimelineItem>, new: List<NativeTimelineItem>): List<Change> {
        val out = ArrayList<Change>()
        val current = old.toMutableList()
        val keep = new.mapTo(HashSet()) { it.uniqueId }
        for (i in current.indices.reversed()) {
            if (current[i].uniqueId !in keep) {
                current.removeAt(i)
                out.add(Change.Remove(i))
            }
        }
        for ((i, item) in new.withIndex()) {
            if (i < current.size && current[i].uniqueId == item.uniqueId) {
                if (!current[i].sameAs(item)) out.add(Change.Set(i, item))
                current[i] = item
                continue
            }
            val moved = current.indexOfFirst { it.uniqueId == item.uniqueId }
            if (moved >= 0) {
                current.removeAt(moved)
                out.add(Change.Remove(moved))
            }
            current.add(i, item)
            out.add(when {
                i == current.size - 1 -> Change.PushBack(item)
                i == 0 -> Change.PushFront(item)
                else -> Change.Insert(i, item)
            })
        }
        return out
    }

    // Lookups

    fun itemByEventId(eventId: String): NativeTimelineItem? {
        ensureLoaded()
        return synchronized(this) { items.firstOrNull { it.event?.core?.eventId == eventId } }
    }

    fun hasEcho(transactionId: String): Boolean = synchronized(this) { echoes.any { it.transactionId == transactionId } }

    /** The event id of an item, for what needs the event on the server (reactions, redactions ...). */
    fun eventIdOf(id: EventOrTransactionId): String = when (id) {
        is EventOrTransactionId.EventId -> id.eventId
        is EventOrTransactionId.TransactionId -> synchronized(this) {
            // The echo's event id once sent; after the server's event replaced it, that event's.
            echoes.firstOrNull { it.transactionId == id.transactionId }?.eventId
                ?: events.values.firstOrNull { it.transactionId == id.transactionId && it.sender == client.userId }?.eventId
        } ?: throw ClientException.Generic("The local echo ${id.transactionId} has not been sent yet")
    }

    /** The newest event of the timeline from the server, for receipts. */
    fun latestEventId(): String? {
        ensureLoaded()
        return synchronized(this) { events.values.lastOrNull { shown(it) }?.eventId ?: events.values.lastOrNull()?.eventId }
    }

    /**
     * Fetches the event that eventId replies to, so that its item shows the details: Pending
     * while it is fetched, then Ready, or Error if the server refuses it.
     */
    fun fetchDetailsForEvent(eventId: String) {
        ensureLoaded()
        val target = synchronized(this) {
            val event = events.values.firstOrNull { it.eventId == eventId } ?: throw ClientException.Generic("Event $eventId is not in the timeline")
            val replyTo = event.replyTo ?: return
            if (events.values.any { it.eventId == replyTo } || details[replyTo] is Embedded.Ready) return
            details[replyTo] = Embedded.Pending
            update()
            replyTo
        }
        val result = try {
            val e = hs.rooms.event(token, roomId, target)
            synchronized(this) { Embedded.Ready(core(e, null)) }
        } catch (e: MatrixException) {
            Embedded.Error(e.message ?: e.errcode)
        }
        synchronized(this) {
            details[target] = result
            update()
        }
    }

    /** Reloads the room's members, whose profiles the items show. */
    fun fetchMembers() {
        ensureLoaded()
        val state = readRoomState()
        synchronized(this) {
            applyRoomState(state)
            update()
        }
    }

    // Sending

    /**
     * Queues an event to send: its echo shows at once, and the queue sends it after those before
     * it. prepare, for an attachment, uploads its media first.
     */
    fun enqueue(type: String, content: JSONObject, prepare: (suspend (Echo) -> JSONObject)? = null): String {
        ensureLoaded()
        val echo = Echo("m" + System.nanoTime() + hs.randomString(8), type, content, System.currentTimeMillis())
        echo.prepare = prepare
        synchronized(this) {
            echoes.add(echo)
            update()
            if (sender == null) sender = client.scope.launch { for (next in sendQueue) send(next) }
        }
        sendQueue.trySend(echo)
        return echo.transactionId
    }

    fun echoDone(transactionId: String): CompletableFuture<Unit> =
        synchronized(this) { echoes.firstOrNull { it.transactionId == transactionId }?.done } ?: CompletableFuture.completedFuture(Unit)

    private suspend fun send(echo: Echo) {
        synchronized(this) {
            if (echo !in echoes || echo.state !is EventSendState.NotSentYet) return
            echo.sending = true
        }
        try {
            val content = echo.prepare?.invoke(echo) ?: synchronized(this) { echo.content }
            synchronized(this) { echo.content = content }
            val eventId = hs.rooms.sendEvent(token, roomId, echo.type, content, echo.transactionId)
            synchronized(this) {
                echo.eventId = eventId
                echo.state = EventSendState.Sent
                echo.prepare = null
                update()
            }
            echo.done.complete(Unit)
        } catch (e: Exception) {
            val (message, recoverable) = when (e) {
                is MatrixException -> "${e.errcode}: ${e.message}" to (e.status >= 500 || e.status == 429)
                is ClientException.Generic -> e.msg to false
                else -> (e.message ?: e.toString()) to false
            }
            synchronized(this) {
                echo.state = EventSendState.SendingFailed(message, recoverable)
                update()
            }
            if (!recoverable) echo.done.completeExceptionally(if (e is MatrixException || e is ClientException) e else ClientException.Generic(message))
        } finally {
            synchronized(this) { echo.sending = false }
        }
    }

    /** Drops an echo that is not being sent; false when it is on its way or gone. */
    fun abort(transactionId: String): Boolean = synchronized(this) {
        val echo = echoes.firstOrNull { it.transactionId == transactionId } ?: return false
        if (echo.sending || echo.state is EventSendState.Sent) return false
        echoes.remove(echo)
        update()
        echo.done.complete(Unit)
        true
    }

    /** Queues again an echo whose sending failed; false when it did not fail. */
    fun retry(transactionId: String): Boolean {
        val echo = synchronized(this) {
            val echo = echoes.firstOrNull { it.transactionId == transactionId } ?: return false
            if (echo.state !is EventSendState.SendingFailed) return false
            echo.state = EventSendState.NotSentYet(null)
            update()
            echo
        }
        sendQueue.trySend(echo)
        return true
    }

    /** Shows an attachment's upload progress on its echo. */
    fun progress(echo: Echo, current: Long, total: Long) = synchronized(this) {
        echo.state = EventSendState.NotSentYet(MediaUploadProgress(0uL, AbstractProgress(current.toULong(), total.toULong())))
        update()
    }

    /** Replaces the content of an echo not yet sent; false when it is sent or being sent. */
    fun editEcho(transactionId: String, content: JSONObject): Boolean = synchronized(this) {
        val echo = echoes.firstOrNull { it.transactionId == transactionId } ?: return false
        if (echo.sending || echo.state is EventSendState.Sent || echo.prepare != null) return false
        echo.content = content
        update()
        true
    }

    /** The thread a new message of this timeline goes into: the thread timeline's own. */
    fun threadRootForSending(): String? {
        ensureLoaded()
        return synchronized(this) { threadRoot }
    }

    /** The newest event of the thread, for a message into it to reply to as its fallback. */
    fun latestInThread(root: String): String = synchronized(this) {
        events.values.lastOrNull { it.relType == "m.thread" && it.relatedEventId == root }?.eventId ?: root
    }

    /** The event of the window with this id, if the window holds it. */
    fun event(eventId: String): Event? = synchronized(this) { events.values.firstOrNull { it.eventId == eventId } }

    private companion object {
        const val INITIAL_EVENTS = 20
    }
}

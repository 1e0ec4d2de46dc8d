/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * RoomList and of the entries it streams through dynamic adapters. The list holds every room the
 * client's user has a membership in (left ones too, as the SDK's store keeps them), each with its
 * info and recency, the time of its newest message (or of the user's membership, for a room with
 * none); it is not loaded until its sync service first refreshes it. A stream of entries shows
 * the rooms that pass its controller's filter, most recent first, at most a page of them: nothing
 * until the first filter is set, then a Reset, then the diffs that take the shown rooms to the
 * new ones each time the list or the filter changes (a Reset for a new filter). Each room in a
 * diff is a Room object of its own.
 */
package org.matrix.rustcomponents.sdk

import java.text.Normalizer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import uniffi.matrix_sdk_ui.RoomListFilterCategory
import uniffi.matrix_sdk_ui.RoomListFilterReadReceipts

internal class NativeRoomList(val client: NativeClient) {
    /**
     * One room of the list as it stood at the last refresh; latestShown (the latest event's newest
     * edit or redaction) changes the entry when an edit or a redaction changes what its latest event shows.
     */
    data class Entry(val roomId: String, val info: RoomInfo, val recency: Long, val latestEventId: String?, val latestShown: String?)

    /** The rooms, in no order; null until the list is loaded. */
    val entries = MutableStateFlow<List<Entry>?>(null)

    /** Reads every room of the client's user afresh. */
    fun refresh() {
        val hs = client.homeserver
        val me = client.userId
        entries.value = hs.rooms.roomIdsOf(client.accessToken).map { id ->
            val room = NativeRoom(client, id)
            val s = room.snapshot()
            val recency = s.latestEvent?.originServerTs ?: room.memberEvent(me)!!.originServerTs
            Entry(id, room.info(s), recency, s.latestEvent?.eventId, s.latestEvent?.let { RoomLatestEvents.shownVersion(room, it) })
        }
    }

    fun loadingState(): RoomListLoadingState = entries.value.let { loaded ->
        if (loaded == null) RoomListLoadingState.NotLoaded else RoomListLoadingState.Loaded(loaded.size.toUInt())
    }

    /**
     * The rooms a stream shows for a filter: those that pass it, most recent first (then by
     * name), a page of them.
     */
    fun shown(all: List<Entry>, filter: RoomListEntriesDynamicFilterKind, pageSize: Int): List<Entry> {
        val byId = all.associateBy { it.roomId }
        return all.filter { matches(filter, it, byId) }
            .sortedWith(compareByDescending<Entry> { it.recency }.thenBy { it.info.displayName?.lowercase() }.thenBy { it.roomId })
            .take(pageSize)
    }

    private fun matches(filter: RoomListEntriesDynamicFilterKind, e: Entry, all: Map<String, Entry>): Boolean {
        val info = e.info
        return when (filter) {
            is RoomListEntriesDynamicFilterKind.All -> filter.filters.all { matches(it, e, all) }
            is RoomListEntriesDynamicFilterKind.Any -> filter.filters.any { matches(it, e, all) }
            RoomListEntriesDynamicFilterKind.None -> false
            is RoomListEntriesDynamicFilterKind.Category -> info.isDm == (filter.expect == RoomListFilterCategory.PEOPLE)
            // An old version of a room hides behind the room that replaced it, once the user is in that.
            RoomListEntriesDynamicFilterKind.DeduplicateVersions ->
                info.successorRoom?.let { all[it.roomId]?.info?.membership == Membership.JOINED } != true
            RoomListEntriesDynamicFilterKind.Favourite -> info.isFavourite
            RoomListEntriesDynamicFilterKind.NonFavorite -> !info.isFavourite
            is RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName -> fuzzy(normalized(info.displayName ?: ""), normalized(filter.pattern))
            is RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName -> normalized(info.displayName ?: "").contains(normalized(filter.pattern))
            is RoomListEntriesDynamicFilterKind.Identifiers -> e.roomId in filter.identifiers
            RoomListEntriesDynamicFilterKind.Invite -> info.membership == Membership.INVITED
            RoomListEntriesDynamicFilterKind.Joined -> info.membership == Membership.JOINED
            RoomListEntriesDynamicFilterKind.LowPriority -> info.isLowPriority
            RoomListEntriesDynamicFilterKind.NonLowPriority -> !info.isLowPriority
            RoomListEntriesDynamicFilterKind.NonLeft -> info.membership != Membership.LEFT
            RoomListEntriesDynamicFilterKind.Space -> info.isSpace
            RoomListEntriesDynamicFilterKind.NonSpace -> !info.isSpace
            is RoomListEntriesDynamicFilterKind.ReadReceipts ->
                (info.numUnreadMessages > 0u || info.isMarkedUnread) == (filter.expect == RoomListFilterReadReceipts.UNREAD)
        }
    }

    // Lowercase, with the accents taken off, so that "Café" matches "cafe".
    private fun normalized(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase().trim()

    // Every character of the pattern, in order, though not necessarily side by side.
    private fun fuzzy(name: String, pattern: String): Boolean {
        var i = 0
        for (c in name) if (i < pattern.length && c == pattern[i]) i++
        return i == pattern.length
    }
}

/**
 * A stream of a room list's entries, with the controller that sets its filter; the stream runs
 * from its creation until its TaskHandle is cancelled.
 */
internal class NativeRoomListEntries(private val list: NativeRoomList, private val pageSize: Int, private val listener: RoomCalls.Listener<RustBuffer.ByValue>) {
    val controller = NativeRoomListController(this)

    // A filter each time one is set, so that setting the same filter again also starts over.
    private val filter = MutableStateFlow<Pair<Int, RoomListEntriesDynamicFilterKind>?>(null)

    private val job: Job = RoomCalls.launch(list.client, listener) {
        var shown: List<NativeRoomList.Entry>? = null
        var shownFilter = -1
        combine(list.entries.filterNotNull(), filter.filterNotNull()) { entries, f -> entries to f }.collect { (entries, f) ->
            val next = list.shown(entries, f.second, pageSize)
            val updates = if (shown == null || f.first != shownFilter) {
                listOf(Update.Reset(next))
            } else {
                diff(shown!!, next)
            }
            shown = next
            shownFilter = f.first
            if (updates.isNotEmpty()) send(updates)
        }
    }

    /** The stream's TaskHandle. */
    val stream = NativeTaskHandle(job)

    private var filters = 0

    /** Sets the filter; false once the stream has stopped, when it no longer matters. */
    fun setFilter(kind: RoomListEntriesDynamicFilterKind): Boolean {
        if (!job.isActive) return false
        synchronized(this) { filter.value = ++filters to kind }
        return true
    }

    // The changes, in order, that take the shown rooms to the next ones: rooms that went are
    // removed, then each place is filled with the room that belongs there, moved (removed and
    // inserted) when it was elsewhere, inserted when it is new, or set again when its info changed.
    private fun diff(old: List<NativeRoomList.Entry>, next: List<NativeRoomList.Entry>): List<Update> {
        val ops = ArrayList<Update>()
        val current = old.toMutableList()
        val nextIds = next.mapTo(HashSet()) { it.roomId }
        for (i in current.indices.reversed()) {
            if (current[i].roomId !in nextIds) {
                ops.add(Update.Remove(i))
                current.removeAt(i)
            }
        }
        for ((i, entry) in next.withIndex()) {
            if (i < current.size && current[i].roomId == entry.roomId) {
                if (current[i] != entry) ops.add(Update.Set(i, entry))
                current[i] = entry
                continue
            }
            val from = current.indexOfFirst { it.roomId == entry.roomId }
            if (from >= 0) {
                ops.add(Update.Remove(from))
                current.removeAt(from)
            }
            ops.add(
                when (i) {
                    0 -> Update.PushFront(entry)
                    current.size -> Update.PushBack(entry)
                    else -> Update.Insert(i, entry)
                },
            )
            current.add(i, entry)
        }
        return ops
    }

    // Lowers the updates with a Room object for each room they hold, and calls the listener.
    private fun send(updates: List<Update>) {
        val rooms = ArrayList<Room>()
        fun room(e: NativeRoomList.Entry) = Room(UniffiWithHandle, ObjectHandles.insert(NativeRoom(list.client, e.roomId))).also { rooms.add(it) }
        val lowered = RoomCalls.lowering(rooms) {
            FfiConverterSequenceTypeRoomListEntriesUpdate.INSTANCE.lower(
                updates.map { u ->
                    when (u) {
                        is Update.Reset -> RoomListEntriesUpdate.Reset(u.entries.map { room(it) })
                        is Update.Remove -> RoomListEntriesUpdate.Remove(u.index.toUInt())
                        is Update.Set -> RoomListEntriesUpdate.Set(u.index.toUInt(), room(u.entry))
                        is Update.Insert -> RoomListEntriesUpdate.Insert(u.index.toUInt(), room(u.entry))
                        is Update.PushFront -> RoomListEntriesUpdate.PushFront(room(u.entry))
                        is Update.PushBack -> RoomListEntriesUpdate.PushBack(room(u.entry))
                    }
                },
            )
        }
        listener.call(lowered)
    }

    private sealed class Update {
        class Reset(val entries: List<NativeRoomList.Entry>) : Update()
        class Remove(val index: Int) : Update()
        class Set(val index: Int, val entry: NativeRoomList.Entry) : Update()
        class Insert(val index: Int, val entry: NativeRoomList.Entry) : Update()
        class PushFront(val entry: NativeRoomList.Entry) : Update()
        class PushBack(val entry: NativeRoomList.Entry) : Update()
    }
}

/** The controller of a stream of room-list entries. */
internal class NativeRoomListController(val entries: NativeRoomListEntries)

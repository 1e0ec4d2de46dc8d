/*
 * Part of the stand-in for the Matrix homeserver that the Matrix Rust SDK's native library would
 * talk to. This file holds sync: one stream position that every change of the server's state
 * moves on, and, for each device, what changed since the position it last synced to. A sync
 * answers with the rooms the user is joined to, invited to, knocking on or has left (new events,
 * state, typing, receipts, room account data, unread counts), global account data, the device's
 * to-device events (verification) and the users whose devices or identity changed. It waits
 * (long-polls) until there is something, so each client sees other clients' actions as they
 * happen; syncFlow runs that loop as a Flow.
 */
package org.matrix.rustcomponents.sdk.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class AccountDataEvent(val type: String, val content: JSONObject, internal val pos: Long)

class ToDeviceEvent(val sender: String, val type: String, val content: JSONObject, internal val pos: Long)

/** What changed in one room for the syncing user. */
class RoomSync(
    val roomId: String,
    /** join, invite, knock, leave or ban. */
    val membership: String,
    /** New events in log order; for a room new to this sync, its newest events. */
    val timeline: List<Event>,
    /** More events came than timeline holds. */
    val limited: Boolean,
    /** The log index to page back from (Rooms.messages) for the events before timeline; null at the start. */
    val prevBatch: Int?,
    /**
     * For a room new to this sync, its whole current state; for an invite or knock, the stripped
     * state that shows the room; otherwise state that changed outside timeline.
     */
    val state: List<Event>,
    /** The users typing now, when that changed; null when it did not. */
    val typing: List<String>?,
    val receipts: List<Receipt>,
    val accountData: List<AccountDataEvent>,
    val unread: UnreadCounts,
)

class SyncResponse(
    /** The position to sync from next time. */
    val nextBatch: Long,
    val rooms: List<RoomSync>,
    val accountData: List<AccountDataEvent>,
    val toDevice: List<ToDeviceEvent>,
    /** Users (the syncing user included) whose devices, keys or identity changed. */
    val deviceListsChanged: List<String>,
) {
    val isEmpty: Boolean get() = rooms.isEmpty() && accountData.isEmpty() && toDevice.isEmpty() && deviceListsChanged.isEmpty()
}

class Sync internal constructor(private val hs: Homeserver) {
    private var position = 0L
    private val positions = MutableStateFlow(0L)
    private val deviceLists = HashMap<String, Long>()
    private val touched = HashMap<String, HashMap<String, Long>>()

    /** Moves the stream on for a change; the change records the new position. Called under the lock. */
    internal fun bump(): Long {
        position++
        positions.value = position
        return position
    }

    internal fun deviceListChanged(userId: String) {
        deviceLists[userId] = bump()
    }

    /** Makes a room show up in a user's next sync (its unread counts changed with a push rule). */
    internal fun touch(userId: String, roomId: String) {
        touched.getOrPut(userId) { HashMap() }[roomId] = bump()
    }

    internal fun sendToDevice(device: Device, sender: String, type: String, content: JSONObject) {
        device.toDevice.add(ToDeviceEvent(sender, type, content, bump()))
    }

    /**
     * What changed for the device since the position since (null: the first sync, with every
     * room the user is in or invited to). With nothing new it waits up to timeoutMs for a
     * change. A token that no device holds any more (logged out, device deleted) is refused
     * with M_UNKNOWN_TOKEN, which also ends a wait.
     */
    suspend fun sync(accessToken: String, since: Long?, timeoutMs: Long): SyncResponse {
        var response = hs.locked { build(hs.accounts.device(accessToken), since) }
        if (response.isEmpty && since != null && timeoutMs > 0) {
            withTimeoutOrNull(timeoutMs) {
                positions.first { p ->
                    p > response.nextBatch && !hs.locked { build(hs.accounts.device(accessToken), since) }.also { response = it }.isEmpty
                }
            }
        }
        return response
    }

    /**
     * Syncs the device over and over, each time from the last nextBatch: the first (full)
     * response, then each response that holds something. Cancelling the collector stops it; an
     * access token that stops working ends it with the MatrixException.
     */
    fun syncFlow(accessToken: String, timeoutMs: Long = 30_000): Flow<SyncResponse> = flow {
        var since: Long? = null
        while (true) {
            val response = sync(accessToken, since, timeoutMs)
            if (since == null || !response.isEmpty) emit(response)
            since = response.nextBatch
        }
    }

    private fun build(device: Device, since: Long?): SyncResponse {
        val s = since ?: -1L
        val account = device.account
        val userId = account.userId
        val ignored = hs.accounts.ignored(account)
        val out = ArrayList<RoomSync>()
        val sharing = HashSet<String>()
        for (room in hs.rooms.all) {
            val history = room.memberships[userId] ?: continue
            val me = room.state(Rooms.MEMBER, userId)!!
            val membership = me.content.optString("membership")
            if (membership == "join") room.members("join").forEach { sharing.add(it.stateKey!!) }
            val touchedAt = touched[userId]?.get(room.roomId) ?: 0L
            when (membership) {
                "invite", "knock" -> {
                    if (membership == "invite" && me.sender in ignored) continue
                    if (me.streamPos <= s && touchedAt <= s) continue
                    out.add(RoomSync(room.roomId, membership, emptyList(), false, null, strippedState(room, userId), null,
                        emptyList(), emptyList(), UnreadCounts(0, 0, 0)))
                }
                "join" -> {
                    // The stretch of membership that ends in this join starts at its first join event.
                    val joinedAt = history.indices.reversed().takeWhile { history[it].second == "join" }.last()
                    val fresh = since == null || room.events[history[joinedAt].first].streamPos > s
                    val (timeline, limited, prev) = timeline(room, account, ignored, if (fresh) -1L else s, if (fresh) 20 else 50, room.events.size - 1)
                    val inTimeline = timeline.mapTo(HashSet()) { it.eventId }
                    val state = room.state.values.filter { fresh || (it.streamPos > s && it.eventId !in inTimeline) }
                    val typing = if (fresh || room.typingPos > s) hs.rooms.typingUsers(room).filter { it !in ignored } else null
                    val receipts = hs.rooms.receiptsFor(room, userId, if (fresh) -1L else s)
                    val data = account.roomAccountData[room.roomId]?.values?.filter { fresh || it.pos > s } ?: emptyList()
                    if (fresh || timeline.isNotEmpty() || state.isNotEmpty() || typing != null || receipts.isNotEmpty() ||
                        data.isNotEmpty() || touchedAt > s
                    ) {
                        out.add(RoomSync(room.roomId, membership, timeline, limited, prev, state, typing, receipts, data, hs.rooms.unread(account, room)))
                    }
                }
                else -> {
                    if (since == null || me.streamPos <= s) continue
                    val (timeline, limited, prev) = timeline(room, account, ignored, s, 50, me.index)
                    out.add(RoomSync(room.roomId, membership, timeline, limited, prev, emptyList(), null, emptyList(), emptyList(), UnreadCounts(0, 0, 0)))
                }
            }
        }
        sharing.add(userId)
        val data = account.accountData.values.filter { it.pos > s }
        if (since != null) device.toDevice.removeAll { it.pos <= since }
        val toDevice = device.toDevice.toList()
        val lists = if (since == null) emptyList() else deviceLists.filter { (u, p) -> p > s && u in sharing }.keys.sorted()
        return SyncResponse(position, out, data, toDevice, lists)
    }

    /** The newest events after position since, up to limit of them, that the user sees, ending at log index last. */
    private fun timeline(room: Room, account: Account, ignored: Set<String>, since: Long, limit: Int, last: Int): Triple<List<Event>, Boolean, Int?> {
        val picked = ArrayList<Event>()
        var i = last
        while (i >= 0 && room.events[i].streamPos > since) {
            val e = room.events[i]
            if (hs.rooms.visible(room, account.userId, e) && (e.isState || e.sender !in ignored)) {
                if (picked.size == limit) break
                picked.add(e)
            }
            i--
        }
        val limited = i >= 0 && room.events[i].streamPos > since
        return Triple(picked.reversed(), limited, if (i >= 0) i + 1 else null)
    }

    private fun strippedState(room: Room, userId: String): List<Event> {
        val me = room.state(Rooms.MEMBER, userId)
        val types = setOf("m.room.create", "m.room.join_rules", "m.room.name", "m.room.avatar", "m.room.topic", "m.room.canonical_alias", "m.room.encryption")
        return room.state.values.filter { it.type in types } + listOfNotNull(me?.let { room.state(Rooms.MEMBER, it.sender) }, me).distinct()
    }
}

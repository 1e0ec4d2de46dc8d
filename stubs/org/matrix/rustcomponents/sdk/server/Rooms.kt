/*
 * Part of the stand-in for the Matrix homeserver that the Matrix Rust SDK's native library would
 * talk to. This file holds the rooms: each room's event log (ids, senders, timestamps, types,
 * contents, state keys, relations, redactions), its current state and membership with the
 * power-level and join-rule checks that guard every change, history visibility, per-device
 * transaction ids, read receipts and fully-read markers, typing notices with their timeouts,
 * unread counts, tags, the marked-unread flag, pinned events, aliases and the public directory,
 * previews for non-members, spaces and their children, call membership, message search, the rooms
 * each user forgot, and the reports users make of rooms and events.
 */
package org.matrix.rustcomponents.sdk.server

import org.json.JSONArray
import org.json.JSONObject

/**
 * One event of a room's log, as the server stores and serves it. It is never changed once made
 * (a redaction puts a stripped copy in its place), and its content must be treated as read-only.
 */
class Event internal constructor(
    val eventId: String,
    val roomId: String,
    val sender: String,
    val type: String,
    val stateKey: String?,
    val content: JSONObject,
    val originServerTs: Long,
    /** For a state event, the content of the state it replaced. */
    val prevContent: JSONObject?,
    /** The id of the redaction that stripped this event, if one did. */
    val redactedBy: String?,
    /** The device that sent it and the transaction id it sent it with, so that device finds its local echo. */
    val senderDevice: String?,
    val transactionId: String?,
    /** The event's place in the room's log; pagination tokens are these. */
    val index: Int,
    internal val streamPos: Long,
    /** Sent while the room had encryption on. */
    val encrypted: Boolean,
) {
    val isState: Boolean get() = stateKey != null
    val relatesTo: JSONObject? get() = content.optJSONObject("m.relates_to")
    /** m.replace (edit), m.annotation (reaction), m.thread, m.reference (poll responses and ends) ... */
    val relType: String? get() = relatesTo?.optString("rel_type")?.takeIf { it.isNotEmpty() }
    val relatedEventId: String? get() = relatesTo?.optString("event_id")?.takeIf { it.isNotEmpty() }
    val replyTo: String? get() = relatesTo?.optJSONObject("m.in_reply_to")?.optString("event_id")?.takeIf { it.isNotEmpty() }

    /** The client-server JSON form of the event. */
    fun toJson(): JSONObject {
        val json = JSONObject().put("event_id", eventId).put("room_id", roomId).put("sender", sender).put("type", type)
            .put("content", content).put("origin_server_ts", originServerTs)
        if (stateKey != null) json.put("state_key", stateKey)
        val unsigned = JSONObject()
        if (prevContent != null) unsigned.put("prev_content", prevContent)
        if (redactedBy != null) unsigned.put("redacted_because", redactedBy)
        if (unsigned.length() > 0) json.put("unsigned", unsigned)
        return json
    }

    internal fun redacted(by: String): Event {
        val keep = REDACTION_KEEPS[type] ?: emptyList()
        val stripped = JSONObject()
        for (k in content.keys()) if (type == "m.room.create" || k in keep) stripped.put(k, content.get(k))
        return Event(eventId, roomId, sender, type, stateKey, stripped, originServerTs, prevContent, by, senderDevice, transactionId, index, streamPos, encrypted)
    }

    private companion object {
        val REDACTION_KEEPS = mapOf(
            "m.room.member" to listOf("membership", "join_authorised_via_users_server"),
            "m.room.join_rules" to listOf("join_rule", "allow"),
            "m.room.history_visibility" to listOf("history_visibility"),
            "m.room.power_levels" to listOf("ban", "events", "events_default", "invite", "kick", "redact", "state_default", "users", "users_default"),
            "m.room.redaction" to listOf("redacts"),
        )
    }
}

class Receipt(val userId: String, val eventId: String, val type: String, val threadId: String?, val ts: Long, internal val pos: Long)

class Member(val userId: String, val membership: String, val displayName: String?, val avatarUrl: String?, val powerLevel: Int)

class UnreadCounts(val messages: Int, val notifications: Int, val highlights: Int)

/** A run of a room's events in log order; start and end page on backwards and forwards, null where the log ends. */
class Page(val events: List<Event>, val start: Int?, val end: Int?)

class MessageSearch(val results: List<Event>, val next: Int?)

class RoomAlias(val roomId: String, val servers: List<String>)

/** What a room shows to someone who may not be in it: previews, the public directory, space children. */
class RoomPreview(
    val roomId: String,
    val name: String?,
    val topic: String?,
    val avatarUrl: String?,
    val canonicalAlias: String?,
    val joinedMembers: Int,
    val joinRule: String,
    val historyVisibility: String,
    val roomType: String?,
    val encrypted: Boolean,
    /** The viewer's membership, null when the viewer never had one. */
    val membership: String?,
    /** For a space, how many children it lists. */
    val childrenCount: Int,
)

/** A user's report of a room, or of one event in it, for the server's admins. */
class Report(val reporter: String, val roomId: String, val eventId: String?, val score: Int?, val reason: String?, val ts: Long)

class PublicRooms(val rooms: List<RoomPreview>, val nextBatch: String?, val total: Int)

class SpaceChild(val preview: RoomPreview, val via: List<String>, val suggested: Boolean)

class SpaceChildren(val children: List<SpaceChild>, val next: Int?)

/** The parameters of createRoom. preset is private_chat, public_chat or trusted_private_chat; roomType "m.space" makes a space. */
class CreateRoom(
    val name: String? = null,
    val topic: String? = null,
    val avatarUrl: String? = null,
    val preset: String = "private_chat",
    val publish: Boolean = false,
    val isDirect: Boolean = false,
    val invite: List<String> = emptyList(),
    val encrypted: Boolean = false,
    val aliasLocalpart: String? = null,
    val roomType: String? = null,
    val joinRule: String? = null,
    val historyVisibility: String? = null,
    val powerLevelOverride: JSONObject? = null,
)

/** A room's power levels, with the defaults that apply to keys it leaves out. */
class PowerLevels internal constructor(val content: JSONObject) {
    fun userLevel(userId: String): Int {
        val users = content.optJSONObject("users")
        return if (users != null && users.has(userId)) users.optInt(userId) else content.optInt("users_default", 0)
    }

    fun eventLevel(type: String, isState: Boolean): Int {
        val events = content.optJSONObject("events")
        return if (events != null && events.has(type)) events.optInt(type)
        else if (isState) content.optInt("state_default", 50) else content.optInt("events_default", 0)
    }

    fun canSend(userId: String, type: String, isState: Boolean) = userLevel(userId) >= eventLevel(type, isState)

    val invite: Int get() = content.optInt("invite", 0)
    val kick: Int get() = content.optInt("kick", 50)
    val ban: Int get() = content.optInt("ban", 50)
    val redact: Int get() = content.optInt("redact", 50)
    /** The level that may mention the whole room (@room). */
    val roomNotification: Int get() = content.optJSONObject("notifications")?.optInt("room", 50) ?: 50
}

/** Everything a room shows to one user who is in it or invited to it. */
class RoomSnapshot(
    val roomId: String,
    val membership: String?,
    val inviter: Member?,
    val name: String?,
    /** The name to show: the room's name, else its alias, else its other members' names. */
    val displayName: String,
    val topic: String?,
    val avatarUrl: String?,
    val canonicalAlias: String?,
    val altAliases: List<String>,
    val roomType: String?,
    val creator: String,
    val joinRule: String,
    val historyVisibility: String,
    val encrypted: Boolean,
    val published: Boolean,
    /** Listed in the user's m.direct, with those users. */
    val isDirect: Boolean,
    val directTargets: List<String>,
    /** Up to five other members, the ones a nameless room is named after. */
    val heroes: List<Member>,
    val joinedCount: Int,
    val invitedCount: Int,
    val tags: Map<String, Double?>,
    val markedUnread: Boolean,
    val pinnedEventIds: List<String>,
    /** The room that replaced this one (m.room.tombstone), and the one it replaced. */
    val successor: String?,
    val successorReason: String?,
    val predecessor: String?,
    val callParticipants: List<String>,
    val notificationMode: NotificationMode?,
    val unread: UnreadCounts,
    val powerLevels: PowerLevels,
    /** The newest message-like event the user can see. */
    val latestEvent: Event?,
    val fullyRead: String?,
)

internal class Room(val roomId: String) {
    val events = ArrayList<Event>()
    val byId = HashMap<String, Event>()
    val state = LinkedHashMap<String, Event>()
    /** Each user's membership changes, as (log index, membership). */
    val memberships = HashMap<String, ArrayList<Pair<Int, String>>>()
    val visibilities = ArrayList<Pair<Int, String>>()
    /** Each user's receipts, by type and thread. */
    val receipts = HashMap<String, HashMap<String, Receipt>>()
    /** Typing users, until when. */
    val typing = HashMap<String, Long>()
    var typingPos = 0L
    var published = false
    /** Users who left and forgot the room; a new membership brings it back. */
    val forgotten = HashSet<String>()

    fun state(type: String, key: String = ""): Event? = state["$type\u0000$key"]
    fun membership(userId: String): String? = state(Rooms.MEMBER, userId)?.content?.optString("membership")
    fun members(membership: String) = state.values.filter { it.type == Rooms.MEMBER && it.content.optString("membership") == membership }
    val creator: String get() = state("m.room.create")!!.sender
    val roomType: String? get() = state("m.room.create")?.content?.optString("type")?.takeIf { it.isNotEmpty() }
    val encrypted: Boolean get() = state("m.room.encryption") != null
    val joinRule: String get() = state("m.room.join_rules")?.content?.optString("join_rule")?.takeIf { it.isNotEmpty() } ?: "invite"
    val historyVisibility: String get() = visibilities.lastOrNull()?.second ?: "shared"
    val powerLevels: PowerLevels
        get() = PowerLevels(state("m.room.power_levels")?.content ?: JSONObject().put("users", JSONObject().put(creator, 100)))
    fun text(type: String, key: String) = state(type)?.content?.optString(key)?.takeIf { it.isNotBlank() }
}

class Rooms internal constructor(private val hs: Homeserver) {
    private val rooms = LinkedHashMap<String, Room>()
    private val aliases = HashMap<String, String>()
    private val reports = ArrayList<Report>()

    internal val all: Collection<Room> get() = rooms.values

    internal fun room(roomId: String): Room = rooms[roomId] ?: throw MatrixException.notFound("Unknown room $roomId")

    private fun resolve(roomIdOrAlias: String): Room =
        if (roomIdOrAlias.startsWith("#")) room(aliases[roomIdOrAlias] ?: throw MatrixException.notFound("Room alias $roomIdOrAlias not found"))
        else room(roomIdOrAlias)

    /** Appends an event to a room's log, as the current state when it has a state key, and hands it to push. */
    internal fun append(room: Room, sender: String, type: String, stateKey: String?, content: JSONObject, device: Device? = null, txnId: String? = null): Event {
        val prev = if (stateKey != null) room.state(type, stateKey) else null
        val event = Event(
            hs.newEventId(), room.roomId, sender, type, stateKey, JSONObject(content.toString()), hs.now(), prev?.content, null,
            device?.deviceId, txnId, room.events.size, hs.sync.bump(), stateKey == null && room.encrypted,
        )
        room.events.add(event)
        room.byId[event.eventId] = event
        if (stateKey != null) {
            room.state["$type\u0000$stateKey"] = event
            if (type == MEMBER) {
                room.memberships.getOrPut(stateKey) { ArrayList() }.add(event.index to content.optString("membership"))
                room.forgotten.remove(stateKey)
            }
            if (type == "m.room.history_visibility") room.visibilities.add(event.index to content.optString("history_visibility"))
        }
        if (device != null && txnId != null) device.sentTransactions["${room.roomId}|$txnId"] = event.eventId
        hs.push.onEvent(room, event)
        return event
    }

    private fun joined(room: Room, userId: String) {
        if (room.membership(userId) != "join") throw MatrixException.forbidden("$userId is not in the room")
    }

    private fun memberContent(userId: String, membership: String, reason: String?): JSONObject {
        val content = JSONObject().put("membership", membership)
        hs.accounts.account(userId)?.let { a ->
            a.displayName?.let { content.put("displayname", it) }
            a.avatarUrl?.let { content.put("avatar_url", it) }
        }
        if (reason != null) content.put("reason", reason)
        return content
    }

    /**
     * Creates a room as the caller: the create event, the caller's join, power levels (the
     * trusted preset gives invitees the creator's level), alias, join rule and history
     * visibility, encryption, name, topic and avatar, then the invites. A direct room goes into
     * the creator's m.direct under its invitees.
     */
    fun createRoom(accessToken: String, params: CreateRoom): String = hs.locked {
        val device = hs.accounts.device(accessToken)
        val creator = device.userId
        for (u in params.invite) hs.accounts.account(u) ?: throw MatrixException.notFound("Unknown user $u")
        val aliasName = params.aliasLocalpart?.let { "#$it:${hs.serverNames.first()}" }
        if (aliasName != null && aliasName in aliases) throw MatrixException(400, "M_ROOM_IN_USE", "Room alias already taken")
        val room = Room(hs.newRoomId())
        rooms[room.roomId] = room
        val create = JSONObject().put("room_version", "11")
        params.roomType?.let { create.put("type", it) }
        append(room, creator, "m.room.create", "", create)
        append(room, creator, MEMBER, creator, memberContent(creator, "join", null))
        val users = JSONObject().put(creator, 100)
        if (params.preset == "trusted_private_chat") params.invite.forEach { users.put(it, 100) }
        val levels = JSONObject().put("users", users).put("users_default", 0).put("events_default", 0).put("state_default", 50)
            .put("ban", 50).put("kick", 50).put("redact", 50).put("invite", 0).put("notifications", JSONObject().put("room", 50))
            .put("events", JSONObject().put("m.room.name", 50).put("m.room.avatar", 50).put("m.room.canonical_alias", 50)
                .put("m.room.power_levels", 100).put("m.room.history_visibility", 100).put("m.room.encryption", 100)
                .put("m.room.tombstone", 100).put("m.room.server_acl", 100))
        params.powerLevelOverride?.let { o -> for (k in o.keys()) levels.put(k, o.get(k)) }
        append(room, creator, "m.room.power_levels", "", levels)
        if (aliasName != null) {
            aliases[aliasName] = room.roomId
            append(room, creator, "m.room.canonical_alias", "", JSONObject().put("alias", aliasName))
        }
        val joinRule = params.joinRule ?: if (params.preset == "public_chat") "public" else "invite"
        append(room, creator, "m.room.join_rules", "", JSONObject().put("join_rule", joinRule))
        append(room, creator, "m.room.history_visibility", "", JSONObject().put("history_visibility", params.historyVisibility ?: "shared"))
        if (params.encrypted) append(room, creator, "m.room.encryption", "", JSONObject().put("algorithm", "m.megolm.v1.aes-sha2"))
        params.name?.let { append(room, creator, "m.room.name", "", JSONObject().put("name", it)) }
        params.topic?.let { append(room, creator, "m.room.topic", "", JSONObject().put("topic", it)) }
        params.avatarUrl?.let { append(room, creator, "m.room.avatar", "", JSONObject().put("url", it)) }
        for (u in params.invite) {
            append(room, creator, MEMBER, u, memberContent(u, "invite", null).also { if (params.isDirect) it.put("is_direct", true) }, device)
        }
        if (params.isDirect) params.invite.forEach { addDirect(device.account, it, room.roomId) }
        room.published = params.publish
        room.roomId
    }

    private fun addDirect(account: Account, otherUser: String, roomId: String) {
        val direct = account.accountData["m.direct"]?.content?.let { JSONObject(it.toString()) } ?: JSONObject()
        val list = direct.optJSONArray(otherUser) ?: JSONArray()
        if ((0 until list.length()).none { list.optString(it) == roomId }) list.put(roomId)
        hs.accounts.putAccountData(account, "m.direct", direct.put(otherUser, list))
    }

    private fun mayJoin(room: Room, userId: String): Boolean {
        val m = room.membership(userId)
        if (m == "ban") return false
        if (m == "join" || m == "invite") return true
        return when (room.joinRule) {
            "public" -> true
            "restricted", "knock_restricted" -> {
                val allow = room.state("m.room.join_rules")?.content?.optJSONArray("allow") ?: JSONArray()
                (0 until allow.length()).any { i -> rooms[allow.optJSONObject(i)?.optString("room_id")]?.membership(userId) == "join" }
            }
            else -> false
        }
    }

    /**
     * Joins a room by id or alias: allowed when invited, already in, when the join rule is
     * public, or when restricted and the caller is in one of the rooms it allows. Joining a
     * direct invite adds the room to the caller's m.direct under the inviter.
     */
    fun joinRoom(accessToken: String, roomIdOrAlias: String): String = hs.locked {
        val device = hs.accounts.device(accessToken)
        val room = resolve(roomIdOrAlias)
        val userId = device.userId
        if (!mayJoin(room, userId)) throw MatrixException.forbidden("You are not allowed to join this room")
        val invite = room.state(MEMBER, userId)?.takeIf { it.content.optString("membership") == "invite" }
        if (room.membership(userId) != "join") append(room, userId, MEMBER, userId, memberContent(userId, "join", null), device)
        if (invite != null && invite.content.optBoolean("is_direct")) addDirect(device.account, invite.sender, room.roomId)
        room.roomId
    }

    /** Knocks on a room whose join rule is knock or knock_restricted. */
    fun knock(accessToken: String, roomIdOrAlias: String, reason: String?): String = hs.locked {
        val device = hs.accounts.device(accessToken)
        val room = resolve(roomIdOrAlias)
        val m = room.membership(device.userId)
        if (room.joinRule != "knock" && room.joinRule != "knock_restricted") throw MatrixException.forbidden("This room does not take knocks")
        if (m == "ban" || m == "join" || m == "invite") throw MatrixException.forbidden("You cannot knock on this room")
        append(room, device.userId, MEMBER, device.userId, memberContent(device.userId, "knock", reason), device)
        room.roomId
    }

    /** Leaves a room, declines an invite or withdraws a knock. */
    fun leave(accessToken: String, roomId: String, reason: String? = null) = hs.locked {
        val device = hs.accounts.device(accessToken)
        val room = room(roomId)
        val m = room.membership(device.userId)
        if (m == null || m == "leave" || m == "ban") throw MatrixException.forbidden("You are not in the room")
        append(room, device.userId, MEMBER, device.userId, memberContent(device.userId, "leave", reason), device)
        Unit
    }

    /** Forgets a room the caller has left or was banned from: it no longer counts among their rooms. */
    fun forget(accessToken: String, roomId: String) = hs.locked {
        val userId = hs.accounts.device(accessToken).userId
        val room = room(roomId)
        val m = room.membership(userId)
        if (m == "join" || m == "invite" || m == "knock") throw MatrixException(400, "M_UNKNOWN", "User $userId is in room $roomId")
        room.forgotten.add(userId)
        Unit
    }

    /** The rooms the caller has a membership in (left ones too), apart from those they forgot. */
    fun roomIdsOf(accessToken: String): List<String> = hs.locked {
        val userId = hs.accounts.device(accessToken).userId
        rooms.values.filter { it.membership(userId) != null && userId !in it.forgotten }.map { it.roomId }
    }

    fun invite(accessToken: String, roomId: String, userId: String, reason: String? = null) = hs.locked {
        val device = hs.accounts.device(accessToken)
        val room = room(roomId)
        joined(room, device.userId)
        hs.accounts.account(userId) ?: throw MatrixException.notFound("Unknown user $userId")
        if (room.powerLevels.userLevel(device.userId) < room.powerLevels.invite) throw MatrixException.forbidden("You may not invite")
        val m = room.membership(userId)
        if (m == "join" || m == "ban") throw MatrixException.forbidden("$userId is ${if (m == "join") "already in the room" else "banned"}")
        append(room, device.userId, MEMBER, userId, memberContent(userId, "invite", reason), device)
        Unit
    }

    fun kick(accessToken: String, roomId: String, userId: String, reason: String? = null) = moderate(accessToken, roomId, userId, "leave", reason)

    fun ban(accessToken: String, roomId: String, userId: String, reason: String? = null) = moderate(accessToken, roomId, userId, "ban", reason)

    fun unban(accessToken: String, roomId: String, userId: String, reason: String? = null) = moderate(accessToken, roomId, userId, "unban", reason)

    private fun moderate(accessToken: String, roomId: String, userId: String, action: String, reason: String?) = hs.locked {
        val device = hs.accounts.device(accessToken)
        val room = room(roomId)
        joined(room, device.userId)
        val pl = room.powerLevels
        val mine = pl.userLevel(device.userId)
        val current = room.membership(userId)
        when (action) {
            "leave" -> if (mine < pl.kick || mine <= pl.userLevel(userId) || current !in setOf("join", "invite", "knock")) {
                throw MatrixException.forbidden("You may not remove $userId")
            }
            "ban" -> if (mine < pl.ban || mine <= pl.userLevel(userId)) throw MatrixException.forbidden("You may not ban $userId")
            else -> if (mine < pl.ban || current != "ban") throw MatrixException.forbidden("You may not unban $userId")
        }
        append(room, device.userId, MEMBER, userId, memberContent(userId, if (action == "unban") "leave" else action, reason), device)
        Unit
    }

    /** A member's profile changed: every room they are joined to gets their new member event. */
    internal fun profileChanged(account: Account) {
        for (room in rooms.values) {
            if (room.membership(account.userId) != "join") continue
            append(room, account.userId, MEMBER, account.userId, memberContent(account.userId, "join", null))
        }
    }

    /**
     * Sends a message-like event. A transaction id the device used before in this room gives
     * the event it made then. The caller must be joined and have the event type's level; a
     * second identical reaction is refused.
     */
    fun sendEvent(accessToken: String, roomId: String, type: String, content: JSONObject, txnId: String? = null): String = hs.locked {
        val device = hs.accounts.device(accessToken)
        txnId?.let { t -> device.sentTransactions["$roomId|$t"]?.let { return@locked it } }
        val room = room(roomId)
        joined(room, device.userId)
        if (type == REDACTION) throw MatrixException.badRequest("Use redact", "M_UNRECOGNIZED")
        if (!room.powerLevels.canSend(device.userId, type, false)) throw MatrixException.forbidden("You may not send $type here")
        if (type == "m.reaction") {
            val rel = content.optJSONObject("m.relates_to")
            val dup = room.events.any {
                it.type == "m.reaction" && it.sender == device.userId && it.redactedBy == null &&
                    it.relatedEventId == rel?.optString("event_id") && it.relatesTo?.optString("key") == rel?.optString("key")
            }
            if (dup) throw MatrixException(400, "M_DUPLICATE_ANNOTATION", "Same reaction already sent")
        }
        append(room, device.userId, type, null, content, device, txnId).eventId
    }

    /**
     * Sets a piece of room state, with the type's power level. A power-level change may not
     * raise anything above the sender's own level nor touch users at or above it; an alias
     * must point at this room. Identical content gives back the current event.
     */
    fun sendStateEvent(accessToken: String, roomId: String, type: String, stateKey: String, content: JSONObject): String = hs.locked {
        val device = hs.accounts.device(accessToken)
        val room = room(roomId)
        val userId = device.userId
        joined(room, userId)
        if (type == MEMBER || type == "m.room.create") throw MatrixException.forbidden("Use the membership calls")
        val pl = room.powerLevels
        if (!pl.canSend(userId, type, true)) throw MatrixException.forbidden("You may not change $type here")
        if (type == "m.room.power_levels") checkPowerLevels(pl, PowerLevels(content), userId)
        if (type == "m.room.canonical_alias") {
            val names = listOfNotNull(content.optString("alias").takeIf { it.isNotEmpty() }) +
                (content.optJSONArray("alt_aliases")?.let { a -> (0 until a.length()).map { a.optString(it) } } ?: emptyList())
            if (names.any { aliases[it] != roomId }) throw MatrixException(400, "M_BAD_ALIAS", "An alias does not point to this room")
        }
        val current = room.state(type, stateKey)
        if (current != null && current.content.toString() == content.toString()) return@locked current.eventId
        append(room, userId, type, stateKey, content, device).eventId
    }

    private fun checkPowerLevels(old: PowerLevels, new: PowerLevels, sender: String) {
        val mine = old.userLevel(sender)
        val users = (old.content.optJSONObject("users")?.keys()?.asSequence()?.toSet() ?: emptySet()) +
            (new.content.optJSONObject("users")?.keys()?.asSequence()?.toSet() ?: emptySet())
        for (u in users) {
            val before = old.userLevel(u)
            val after = new.userLevel(u)
            if (before != after && (after > mine || (u != sender && before >= mine))) throw MatrixException.forbidden("You may not change the level of $u")
        }
        val keys = listOf("users_default", "events_default", "state_default", "ban", "kick", "redact", "invite")
        for (k in keys) {
            val before = old.content.optInt(k, -1)
            val after = new.content.optInt(k, -1)
            if (before != after && (before > mine || after > mine)) throw MatrixException.forbidden("You may not change $k")
        }
        val events = (old.content.optJSONObject("events")?.keys()?.asSequence()?.toSet() ?: emptySet()) +
            (new.content.optJSONObject("events")?.keys()?.asSequence()?.toSet() ?: emptySet())
        for (t in events) {
            val before = old.content.optJSONObject("events")?.optInt(t, -1) ?: -1
            val after = new.content.optJSONObject("events")?.optInt(t, -1) ?: -1
            if (before != after && (before > mine || after > mine)) throw MatrixException.forbidden("You may not change the level of $t")
        }
    }

    /**
     * Redacts an event: the sender may redact their own, others need the redact level. The
     * m.room.redaction event goes into the log and the target keeps only what the room version
     * keeps of its content.
     */
    fun redact(accessToken: String, roomId: String, eventId: String, reason: String? = null, txnId: String? = null): String = hs.locked {
        val device = hs.accounts.device(accessToken)
        txnId?.let { t -> device.sentTransactions["$roomId|$t"]?.let { return@locked it } }
        val room = room(roomId)
        joined(room, device.userId)
        val target = room.byId[eventId] ?: throw MatrixException.notFound("Event not found")
        val pl = room.powerLevels
        if (target.sender != device.userId && pl.userLevel(device.userId) < pl.redact) throw MatrixException.forbidden("You may not redact others' events")
        if (!pl.canSend(device.userId, REDACTION, false)) throw MatrixException.forbidden("You may not redact here")
        val content = JSONObject().put("redacts", eventId)
        if (reason != null) content.put("reason", reason)
        val redaction = append(room, device.userId, REDACTION, null, content, device, txnId)
        val stripped = target.redacted(redaction.eventId)
        room.events[target.index] = stripped
        room.byId[eventId] = stripped
        if (target.stateKey != null && room.state(target.type, target.stateKey) === target) {
            room.state["${target.type}\u0000${target.stateKey}"] = stripped
        }
        redaction.eventId
    }

    private fun membershipAt(room: Room, userId: String, index: Int): String? =
        room.memberships[userId]?.lastOrNull { it.first < index }?.second

    /**
     * Whether a user may see an event, by the history visibility in force when it was sent: a
     * member at the time always, world_readable anyone, shared the room's current members,
     * invited those invited at the time. Users always see their own membership events.
     */
    internal fun visible(room: Room, userId: String, event: Event): Boolean {
        if (event.type == MEMBER && event.stateKey == userId) return true
        val at = membershipAt(room, userId, event.index)
        if (at == "join") return true
        return when (room.visibilities.lastOrNull { it.first < event.index }?.second ?: "shared") {
            "world_readable" -> true
            "shared" -> room.membership(userId) == "join"
            "invited" -> at == "invite"
            else -> false
        }
    }

    private fun member(room: Room, userId: String): Member? {
        val e = room.state(MEMBER, userId) ?: return null
        return Member(userId, e.content.optString("membership"), e.content.optString("displayname").takeIf { it.isNotEmpty() },
            e.content.optString("avatar_url").takeIf { it.isNotEmpty() }, room.powerLevels.userLevel(userId))
    }

    private fun viewable(room: Room, account: Account): Boolean {
        val m = room.membership(account.userId)
        return m == "join" || m == "invite" || m == "knock" || room.historyVisibility == "world_readable" ||
            room.joinRule in setOf("public", "knock", "knock_restricted") || (room.joinRule == "restricted" && mayJoin(room, account.userId))
    }

    private fun readable(room: Room, userId: String) {
        if (room.membership(userId) == null && room.historyVisibility != "world_readable") {
            throw MatrixException.forbidden("You are not in the room")
        }
    }

    /** One event, if the caller may see it. */
    fun event(accessToken: String, roomId: String, eventId: String): Event = hs.locked {
        val userId = hs.accounts.device(accessToken).userId
        val room = room(roomId)
        room.byId[eventId]?.takeIf { visible(room, userId, it) } ?: throw MatrixException.notFound("Event not found")
    }

    /**
     * Up to limit events the caller may see, before the log index from (backwards; null from
     * the newest) or after it (forwards), in log order.
     */
    fun messages(accessToken: String, roomId: String, from: Int?, backwards: Boolean, limit: Int): Page = hs.locked {
        val account = hs.accounts.device(accessToken).account
        val room = room(roomId)
        readable(room, account.userId)
        val size = room.events.size
        if (backwards) {
            val (events, next) = scan(room, account, (from ?: size) - 1, -1, limit)
            Page(events.reversed(), if (next >= 0) next + 1 else null, if (from != null && from < size) from - 1 else null)
        } else {
            val (events, next) = scan(room, account, (from ?: -1) + 1, 1, limit)
            Page(events, if (from != null && from >= 0) from + 1 else null, if (next < size) next - 1 else null)
        }
    }

    /** Walks the log from index first by step, picking up to limit events the account may see; gives them and the first index not looked at. */
    private fun scan(room: Room, account: Account, first: Int, step: Int, limit: Int): Pair<List<Event>, Int> {
        val ignored = hs.accounts.ignored(account)
        val picked = ArrayList<Event>()
        var i = first
        while (picked.size < limit && i in room.events.indices) {
            val e = room.events[i]
            if (visible(room, account.userId, e) && (e.isState || e.sender !in ignored)) picked.add(e)
            i += step
        }
        return picked to i
    }

    /** The events around one event (limit on each side), for a timeline focused on it. */
    fun context(accessToken: String, roomId: String, eventId: String, limit: Int): Page = hs.locked {
        val account = hs.accounts.device(accessToken).account
        val room = room(roomId)
        val target = room.byId[eventId]?.takeIf { visible(room, account.userId, it) } ?: throw MatrixException.notFound("Event not found")
        val (before, down) = scan(room, account, target.index - 1, -1, limit)
        val (after, up) = scan(room, account, target.index + 1, 1, limit)
        Page(before.reversed() + target + after, if (down >= 0) down + 1 else null, if (up < room.events.size) up - 1 else null)
    }

    /** The events that relate to one (optionally of one relation type), in log order. */
    fun relations(accessToken: String, roomId: String, eventId: String, relType: String? = null): List<Event> = hs.locked {
        val userId = hs.accounts.device(accessToken).userId
        val room = room(roomId)
        room.events.filter { it.relatedEventId == eventId && (relType == null || it.relType == relType) && visible(room, userId, it) }
    }

    fun members(accessToken: String, roomId: String): List<Member> = hs.locked {
        val userId = hs.accounts.device(accessToken).userId
        val room = room(roomId)
        readable(room, userId)
        room.state.values.filter { it.type == MEMBER }.mapNotNull { member(room, it.stateKey!!) }
    }

    fun powerLevels(accessToken: String, roomId: String): PowerLevels = hs.locked {
        hs.accounts.device(accessToken)
        room(roomId).powerLevels
    }

    /**
     * Sets the caller's typing notice; it lapses after timeoutMs unless renewed, and the
     * room's members see both changes through sync.
     */
    fun setTyping(accessToken: String, roomId: String, typing: Boolean, timeoutMs: Long = 30_000) = hs.locked {
        val userId = hs.accounts.device(accessToken).userId
        val room = room(roomId)
        joined(room, userId)
        if (typing) {
            val until = hs.now() + timeoutMs
            room.typing[userId] = until
            hs.timer.schedule({
                hs.locked {
                    val t = room.typing[userId]
                    if (t != null && t <= hs.now()) {
                        room.typing.remove(userId)
                        room.typingPos = hs.sync.bump()
                    }
                }
            }, timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS)
        } else {
            room.typing.remove(userId)
        }
        room.typingPos = hs.sync.bump()
    }

    internal fun typingUsers(room: Room): List<String> = room.typing.filterValues { it > hs.now() }.keys.sorted()

    /**
     * Sends a receipt: m.read (seen by all members), m.read.private (seen by the caller only) or
     * m.fully_read (the fully-read marker, kept as room account data). A receipt never moves
     * back to an older event.
     */
    fun sendReceipt(accessToken: String, roomId: String, type: String, eventId: String, threadId: String? = null) = hs.locked {
        receipt(hs.accounts.device(accessToken).account, room(roomId), type, eventId, threadId)
    }

    private fun receipt(account: Account, room: Room, type: String, eventId: String, threadId: String?) {
        joined(room, account.userId)
        val event = room.byId[eventId] ?: throw MatrixException.notFound("Event not found")
        if (type == "m.fully_read") {
            hs.accounts.putRoomAccountData(account, room.roomId, "m.fully_read", JSONObject().put("event_id", eventId))
            return
        }
        if (type != "m.read" && type != "m.read.private") throw MatrixException.badRequest("Unknown receipt type $type", "M_INVALID_PARAM")
        val mine = room.receipts.getOrPut(account.userId) { HashMap() }
        val key = type + "|" + (threadId ?: "")
        val old = mine[key]
        if (old != null && (room.byId[old.eventId]?.index ?: -1) >= event.index) return
        mine[key] = Receipt(account.userId, eventId, type, threadId, hs.now(), hs.sync.bump())
    }

    /** The room's receipts that the caller may see: everyone's public ones and the caller's private ones. */
    fun receipts(accessToken: String, roomId: String): List<Receipt> = hs.locked {
        val userId = hs.accounts.device(accessToken).userId
        receiptsFor(room(roomId), userId, -1)
    }

    internal fun receiptsFor(room: Room, userId: String, since: Long): List<Receipt> =
        room.receipts.values.flatMap { it.values }.filter { it.pos > since && (it.type == "m.read" || it.userId == userId) }

    /**
     * What a user has not read in a room: the message-like events after their newest receipt
     * (or own event) from others, those that push rules say notify, and those that highlight.
     */
    internal fun unread(account: Account, room: Room): UnreadCounts {
        if (room.membership(account.userId) != "join") return UnreadCounts(0, 0, 0)
        val ignored = hs.accounts.ignored(account)
        val readIndex = (room.receipts[account.userId]?.values?.mapNotNull { room.byId[it.eventId]?.index } ?: emptyList()).maxOrNull() ?: -1
        var messages = 0
        var notifications = 0
        var highlights = 0
        for (i in room.events.size - 1 downTo readIndex + 1) {
            val e = room.events[i]
            if (e.sender == account.userId) break
            if (!countable(e) || e.sender in ignored) continue
            messages++
            val action = hs.push.evaluate(account, room, e)
            if (action.notify) notifications++
            if (action.highlight) highlights++
        }
        return UnreadCounts(messages, notifications, highlights)
    }

    internal fun countable(e: Event) = !e.isState && e.type in MESSAGE_LIKE && e.relType != "m.replace" && e.redactedBy == null

    fun setTag(accessToken: String, roomId: String, tag: String, order: Double? = null) = hs.locked {
        val account = hs.accounts.device(accessToken).account
        val tags = tagsOf(account, roomId)
        tags.put(tag, JSONObject().also { if (order != null) it.put("order", order) })
        hs.accounts.putRoomAccountData(account, roomId, "m.tag", JSONObject().put("tags", tags))
    }

    fun removeTag(accessToken: String, roomId: String, tag: String) = hs.locked {
        val account = hs.accounts.device(accessToken).account
        val tags = tagsOf(account, roomId)
        tags.remove(tag)
        hs.accounts.putRoomAccountData(account, roomId, "m.tag", JSONObject().put("tags", tags))
    }

    private fun tagsOf(account: Account, roomId: String): JSONObject =
        account.roomAccountData[roomId]?.get("m.tag")?.content?.optJSONObject("tags")?.let { JSONObject(it.toString()) } ?: JSONObject()

    /** The marked-unread flag (m.marked_unread room account data). */
    fun setMarkedUnread(accessToken: String, roomId: String, unread: Boolean) = hs.locked {
        val account = hs.accounts.device(accessToken).account
        room(roomId)
        hs.accounts.putRoomAccountData(account, roomId, "m.marked_unread", JSONObject().put("unread", unread))
    }

    /** Pins or unpins an event (m.room.pinned_events); false when it already was so. */
    fun setPinned(accessToken: String, roomId: String, eventId: String, pinned: Boolean): Boolean = hs.locked {
        val room = room(roomId)
        val ids = pinnedOf(room).toMutableList()
        if ((eventId in ids) == pinned) return@locked false
        if (pinned) ids.add(eventId) else ids.remove(eventId)
        sendStateEvent(accessToken, roomId, "m.room.pinned_events", "", JSONObject().put("pinned", JSONArray(ids)))
        true
    }

    private fun pinnedOf(room: Room): List<String> =
        room.state("m.room.pinned_events")?.content?.optJSONArray("pinned")?.let { a -> (0 until a.length()).map { a.optString(it) } } ?: emptyList()

    /** Makes an alias (#name:server, on a name this server answers for) point at a room the caller is in. */
    fun createAlias(accessToken: String, alias: String, roomId: String) = hs.locked {
        val userId = hs.accounts.device(accessToken).userId
        joined(room(roomId), userId)
        if (!alias.startsWith("#") || !hs.servesHost(Homeserver.hostOf(alias.substringAfter(':')) ?: "")) {
            throw MatrixException.badRequest("Invalid alias $alias", "M_INVALID_PARAM")
        }
        if (alias in aliases) throw MatrixException(409, "M_UNKNOWN", "Room alias $alias already exists")
        aliases[alias] = roomId
    }

    fun deleteAlias(accessToken: String, alias: String) = hs.locked {
        val userId = hs.accounts.device(accessToken).userId
        val room = room(aliases[alias] ?: throw MatrixException.notFound("Room alias $alias not found"))
        if (!room.powerLevels.canSend(userId, "m.room.canonical_alias", true)) throw MatrixException.forbidden("You may not delete this alias")
        aliases.remove(alias)
        Unit
    }

    fun resolveAlias(alias: String): RoomAlias = hs.locked {
        RoomAlias(aliases[alias] ?: throw MatrixException.notFound("Room alias $alias not found"), listOf(hs.serverNames.first()))
    }

    /**
     * The public room directory of a server this one answers for: listed rooms whose name,
     * topic or alias holds filter, biggest first, limit a page; since is the nextBatch of the
     * page before.
     */
    fun publicRooms(server: String?, filter: String?, limit: Int, since: String?): PublicRooms = hs.locked {
        if (server != null && !hs.servesHost(Homeserver.hostOf(server) ?: "")) throw MatrixException.notFound("Unknown server $server")
        val f = filter?.trim()?.lowercase().orEmpty()
        val listed = rooms.values.filter { it.published }.map { preview(it, null) }
            .filter { p -> f.isEmpty() || listOfNotNull(p.name, p.topic, p.canonicalAlias).any { it.lowercase().contains(f) } }
            .sortedWith(compareByDescending<RoomPreview> { it.joinedMembers }.thenBy { it.roomId })
        val from = since?.toIntOrNull() ?: 0
        val page = listed.drop(from).take(limit)
        PublicRooms(page, if (from + page.size < listed.size) (from + page.size).toString() else null, listed.size)
    }

    private fun preview(room: Room, userId: String?): RoomPreview = RoomPreview(
        room.roomId, room.text("m.room.name", "name"), room.text("m.room.topic", "topic"), room.text("m.room.avatar", "url"),
        room.text("m.room.canonical_alias", "alias"), room.members("join").size, room.joinRule, room.historyVisibility, room.roomType,
        room.encrypted, userId?.let { room.membership(it) }, children(room).size,
    )

    /** A room's preview for the caller, who may not be in it: allowed for members, invitees and rooms open to join or read. */
    fun preview(accessToken: String, roomIdOrAlias: String): RoomPreview = hs.locked {
        val account = hs.accounts.device(accessToken).account
        val room = resolve(roomIdOrAlias)
        if (!viewable(room, account)) throw MatrixException.forbidden("You may not preview this room")
        preview(room, account.userId)
    }

    private fun children(space: Room): List<Event> =
        space.state.values.filter { it.type == "m.space.child" && (it.content.optJSONArray("via")?.length() ?: 0) > 0 }

    /** A space's children (m.space.child with a via) that the caller may preview, from offset from, limit a page. */
    fun spaceChildren(accessToken: String, spaceId: String, from: Int, limit: Int): SpaceChildren = hs.locked {
        val account = hs.accounts.device(accessToken).account
        val space = room(spaceId)
        if (!viewable(space, account)) throw MatrixException.forbidden("You may not see this space")
        val all = children(space).sortedWith(compareBy({ it.content.optString("order") }, { it.stateKey }))
            .mapNotNull { e ->
                val child = rooms[e.stateKey] ?: return@mapNotNull null
                if (!viewable(child, account)) return@mapNotNull null
                val via = e.content.getJSONArray("via")
                SpaceChild(preview(child, account.userId), (0 until via.length()).map { via.optString(it) }, e.content.optBoolean("suggested"))
            }
        val page = all.drop(from).take(limit)
        SpaceChildren(page, if (from + page.size < all.size) from + page.size else null)
    }

    /** The users in a room's call: senders of unexpired, non-empty call member state. */
    internal fun callParticipants(room: Room): List<String> = room.state.values.filter { e ->
        e.type in CALL_MEMBER_TYPES && e.content.length() > 0 &&
            (!e.content.has("expires") || e.originServerTs + e.content.optLong("expires") > hs.now())
    }.map { it.sender }.distinct()

    internal fun displayName(room: Room, userId: String): String {
        room.text("m.room.name", "name")?.let { return it }
        room.text("m.room.canonical_alias", "alias")?.let { return it }
        val others = (room.members("join") + room.members("invite")).map { it.stateKey!! }.filter { it != userId }.sorted()
        val names = others.take(5).map { u -> member(room, u)?.displayName ?: u }
        return when {
            names.isEmpty() -> "Empty Room"
            names.size == 1 -> names[0]
            others.size <= 5 -> names.dropLast(1).joinToString(", ") + " and " + names.last()
            else -> names.joinToString(", ") + " and ${others.size - 5} others"
        }
    }

    /** Everything the room shows to the caller, who is in it or invited. */
    fun snapshot(accessToken: String, roomId: String): RoomSnapshot = hs.locked {
        snapshotFor(hs.accounts.device(accessToken).account, room(roomId))
    }

    internal fun snapshotFor(account: Account, room: Room): RoomSnapshot {
        val userId = account.userId
        val membership = room.membership(userId)
        if (membership == null && room.historyVisibility != "world_readable") throw MatrixException.forbidden("You are not in the room")
        val direct = account.accountData["m.direct"]?.content
        val targets = direct?.keys()?.asSequence()?.filter { u ->
            direct.optJSONArray(u)?.let { a -> (0 until a.length()).any { a.optString(it) == room.roomId } } == true
        }?.toList() ?: emptyList()
        val heroes = (room.members("join") + room.members("invite")).map { it.stateKey!! }.filter { it != userId }.sorted().take(5)
            .mapNotNull { member(room, it) }
        val tags = account.roomAccountData[room.roomId]?.get("m.tag")?.content?.optJSONObject("tags")
        val tombstone = room.state("m.room.tombstone")?.content
        val alt = room.state("m.room.canonical_alias")?.content?.optJSONArray("alt_aliases")
        val ignored = hs.accounts.ignored(account)
        val latest = room.events.asReversed().firstOrNull { e ->
            !e.isState && e.type in MESSAGE_LIKE && e.relType != "m.replace" && e.sender !in ignored && visible(room, userId, e)
        }
        return RoomSnapshot(
            room.roomId, membership,
            if (membership == "invite") room.state(MEMBER, userId)?.let { member(room, it.sender) } else null,
            room.text("m.room.name", "name"), displayName(room, userId), room.text("m.room.topic", "topic"), room.text("m.room.avatar", "url"),
            room.text("m.room.canonical_alias", "alias"), alt?.let { a -> (0 until a.length()).map { a.optString(it) } } ?: emptyList(),
            room.roomType, room.creator, room.joinRule, room.historyVisibility, room.encrypted, room.published,
            targets.isNotEmpty(), targets, heroes, room.members("join").size, room.members("invite").size,
            tags?.keys()?.asSequence()?.associateWith { t -> tags.optJSONObject(t)?.takeIf { it.has("order") }?.optDouble("order") } ?: emptyMap(),
            account.roomAccountData[room.roomId]?.get("m.marked_unread")?.content?.optBoolean("unread") == true,
            pinnedOf(room), tombstone?.optString("replacement_room")?.takeIf { it.isNotEmpty() },
            tombstone?.optString("body")?.takeIf { it.isNotEmpty() },
            room.state("m.room.create")?.content?.optJSONObject("predecessor")?.optString("room_id")?.takeIf { it.isNotEmpty() },
            callParticipants(room), account.pushRules.roomModes[room.roomId], unread(account, room), room.powerLevels, latest,
            account.roomAccountData[room.roomId]?.get("m.fully_read")?.content?.optString("event_id"),
        )
    }

    /**
     * Searches the text of messages in the rooms the caller is joined to (or one of them),
     * newest first; next is the offset of the following page.
     */
    fun searchMessages(accessToken: String, term: String, roomId: String?, limit: Int, from: Int = 0): MessageSearch = hs.locked {
        val account = hs.accounts.device(accessToken).account
        val t = term.trim().lowercase()
        if (t.isEmpty()) return@locked MessageSearch(emptyList(), null)
        val ignored = hs.accounts.ignored(account)
        val hits = rooms.values.filter { (roomId == null || it.roomId == roomId) && it.membership(account.userId) == "join" }
            .flatMap { room ->
                room.events.filter { e ->
                    e.type == "m.room.message" && e.redactedBy == null && e.relType != "m.replace" && e.sender !in ignored &&
                        e.content.optString("body").lowercase().contains(t) && visible(room, account.userId, e)
                }
            }
            .sortedWith(compareByDescending<Event> { it.originServerTs }.thenByDescending { it.streamPos })
        val page = hits.drop(from).take(limit)
        MessageSearch(page, if (from + page.size < hits.size) from + page.size else null)
    }

    /**
     * Reports a room, or one event in it that the caller can see, to the server's admins, with an
     * optional score (-100, most offensive, to 0) and reason.
     */
    fun report(accessToken: String, roomId: String, eventId: String?, score: Int?, reason: String?) = hs.locked {
        val userId = hs.accounts.device(accessToken).userId
        val room = room(roomId)
        if (eventId != null) {
            room.byId[eventId]?.takeIf { visible(room, userId, it) } ?: throw MatrixException.notFound("Event not found")
        }
        if (score != null && score !in -100..0) throw MatrixException.badRequest("The score must be between -100 and 0", "M_INVALID_PARAM")
        reports.add(Report(userId, roomId, eventId, score, reason, hs.now()))
        Unit
    }

    /** A room's current state as the client-server API serves it (GET .../state/{type}/{key}). */
    internal fun stateContent(account: Account, roomId: String, type: String, stateKey: String): JSONObject {
        val room = room(roomId)
        readable(room, account.userId)
        val e = room.state(type, stateKey)?.takeIf { visible(room, account.userId, it) }
        return e?.content ?: throw MatrixException.notFound("Event not found")
    }

    internal companion object {
        const val MEMBER = "m.room.member"
        const val REDACTION = "m.room.redaction"
        val MESSAGE_LIKE = setOf(
            "m.room.message", "m.room.encrypted", "m.sticker", "m.poll.start", "org.matrix.msc3381.poll.start",
            "m.call.invite", "m.rtc.notification", "org.matrix.msc4075.rtc.notification", "m.beacon_info",
        )
        val CALL_MEMBER_TYPES = setOf("org.matrix.msc3401.call.member", "m.call.member", "m.rtc.member", "org.matrix.msc4143.rtc.member")
    }

    /** The reports users have made so far, oldest first, as the server's admins read them. */
    fun reports(): List<Report> = hs.locked { ArrayList(reports) }
}

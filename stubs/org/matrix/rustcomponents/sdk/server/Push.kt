/*
 * Part of the stand-in for the Matrix homeserver that the Matrix Rust SDK's native library would
 * talk to. This file holds push: each account's push rules (the predefined rules that can be
 * turned on and off, and a notification mode per room over the defaults those rules give), the
 * evaluation of an event against them (notify, highlight) that unread counts and pushes use, the
 * account's pushers, and the push itself: when an event notifies a user who has an HTTP pusher,
 * the server POSTs the push gateway notification to the pusher's URL. It also looks up one
 * notification (room id and event id) with what a notification shows.
 */
package org.matrix.rustcomponents.sdk.server

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

enum class NotificationMode { ALL_MESSAGES, MENTIONS_AND_KEYWORDS_ONLY, MUTE }

class Pusher internal constructor(
    val userId: String,
    internal val deviceId: String,
    val pushkey: String,
    val appId: String,
    val kind: String,
    val appDisplayName: String,
    val deviceDisplayName: String,
    val profileTag: String?,
    val lang: String,
    /** The pusher's data: url and format for an HTTP pusher, and any default_payload. */
    val data: JSONObject,
) {
    internal fun toJson(): JSONObject = JSONObject().put("pushkey", pushkey).put("kind", kind).put("app_id", appId)
        .put("app_display_name", appDisplayName).put("device_display_name", deviceDisplayName)
        .put("profile_tag", profileTag ?: JSONObject.NULL).put("lang", lang).put("data", data)
}

/** What a notification for one event shows. */
class NotificationInfo(
    val event: Event,
    val senderDisplayName: String?,
    val senderAvatarUrl: String?,
    val roomDisplayName: String,
    val roomAvatarUrl: String?,
    val isDirect: Boolean,
    val joinedMembers: Int,
    val encrypted: Boolean,
    /** The rules ask for a sound. */
    val noisy: Boolean,
    val highlight: Boolean,
    /** The rules notify the user of the event at all. */
    val notify: Boolean,
)

internal class PushAction(val notify: Boolean, val highlight: Boolean, val sound: Boolean)

internal class PushRules {
    val roomModes = HashMap<String, NotificationMode>()
    /** Predefined rules switched away from their default (on, but for .m.rule.master). */
    val switched = HashMap<String, Boolean>()

    fun enabled(ruleId: String) = switched[ruleId] ?: (ruleId != ".m.rule.master")
}

class Push internal constructor(private val hs: Homeserver) {
    private fun rules(accessToken: String) = hs.accounts.device(accessToken).account.pushRules

    /** The mode the user set for a room, null when the room follows the defaults. */
    fun userDefinedRoomMode(accessToken: String, roomId: String): NotificationMode? = hs.locked { rules(accessToken).roomModes[roomId] }

    /**
     * The mode a room gets when the user set none, from the predefined underride rules for
     * its kind (.m.rule.message, .m.rule.encrypted, .m.rule.room_one_to_one,
     * .m.rule.encrypted_room_one_to_one): all messages while the rule is on, else mentions only.
     */
    fun defaultRoomMode(accessToken: String, encrypted: Boolean, oneToOne: Boolean): NotificationMode = hs.locked {
        defaultMode(rules(accessToken), encrypted, oneToOne)
    }

    private fun defaultMode(rules: PushRules, encrypted: Boolean, oneToOne: Boolean): NotificationMode {
        val rule = if (oneToOne) (if (encrypted) ".m.rule.encrypted_room_one_to_one" else ".m.rule.room_one_to_one")
        else (if (encrypted) ".m.rule.encrypted" else ".m.rule.message")
        return if (rules.enabled(rule)) NotificationMode.ALL_MESSAGES else NotificationMode.MENTIONS_AND_KEYWORDS_ONLY
    }

    fun setRoomMode(accessToken: String, roomId: String, mode: NotificationMode) = hs.locked {
        val device = hs.accounts.device(accessToken)
        device.account.pushRules.roomModes[roomId] = mode
        hs.sync.touch(device.userId, roomId)
    }

    fun restoreDefaultRoomMode(accessToken: String, roomId: String) = hs.locked {
        val device = hs.accounts.device(accessToken)
        device.account.pushRules.roomModes.remove(roomId)
        hs.sync.touch(device.userId, roomId)
    }

    /** The rooms the user set a mode for. */
    fun userDefinedRooms(accessToken: String): List<String> = hs.locked { rules(accessToken).roomModes.keys.sorted() }

    /**
     * The user's push rules in the form the push rules API serves them: the predefined rules this
     * server evaluates, each on or off, and a rule per room the user set a mode for (an override
     * that mutes, or a room rule that notifies for every message or for none).
     */
    fun rawRules(accessToken: String): JSONObject = hs.locked {
        val rules = rules(accessToken)
        fun rule(id: String, conditions: JSONArray?, vararg actions: Any) = JSONObject().put("rule_id", id).put("default", id.startsWith("."))
            .put("enabled", if (id.startsWith(".")) rules.enabled(id) else true).put("actions", JSONArray(actions.toList()))
            .also { if (conditions != null) it.put("conditions", conditions) }
        fun match(key: String, pattern: String) = JSONObject().put("kind", "event_match").put("key", key).put("pattern", pattern)
        fun conditions(vararg c: JSONObject) = JSONArray(c.toList())
        val sound = JSONObject().put("set_tweak", "sound").put("value", "default")
        val highlight = JSONObject().put("set_tweak", "highlight")
        val oneToOne = JSONObject().put("kind", "room_member_count").put("is", "2")
        val override = JSONArray()
            .put(rule(".m.rule.master", conditions()))
            .put(rule(".m.rule.suppress_notices", conditions(match("content.msgtype", "m.notice"))))
            .put(rule(".m.rule.invite_for_me", conditions(match("type", Rooms.MEMBER), match("content.membership", "invite")), "notify", sound))
            .put(rule(".m.rule.is_user_mention", conditions(JSONObject().put("kind", "event_property_contains")
                .put("key", "content.m\\.mentions.user_ids").put("value", "@")), "notify", sound, highlight))
            .put(rule(".m.rule.is_room_mention", conditions(JSONObject().put("kind", "event_property_is").put("key", "content.m\\.mentions.room")
                .put("value", true), JSONObject().put("kind", "sender_notification_permission").put("key", "room")), "notify", highlight))
            .put(rule(".m.rule.tombstone", conditions(match("type", "m.room.tombstone"), match("state_key", "")), "notify", highlight))
        val room = JSONArray()
        for ((roomId, mode) in rules.roomModes.toSortedMap()) {
            when (mode) {
                NotificationMode.MUTE -> override.put(rule(roomId, conditions(match("room_id", roomId))))
                NotificationMode.ALL_MESSAGES -> room.put(rule(roomId, null, "notify", sound))
                NotificationMode.MENTIONS_AND_KEYWORDS_ONLY -> room.put(rule(roomId, null))
            }
        }
        val underride = JSONArray()
            .put(rule(".m.rule.call", conditions(match("type", "m.call.invite")), "notify", sound))
            .put(rule(".m.rule.encrypted_room_one_to_one", conditions(oneToOne, match("type", "m.room.encrypted")), "notify", sound))
            .put(rule(".m.rule.room_one_to_one", conditions(oneToOne, match("type", "m.room.message")), "notify", sound))
            .put(rule(".m.rule.message", conditions(match("type", "m.room.message")), "notify"))
            .put(rule(".m.rule.encrypted", conditions(match("type", "m.room.encrypted")), "notify"))
        JSONObject().put("global", JSONObject().put("override", override).put("content", JSONArray()).put("room", room)
            .put("sender", JSONArray()).put("underride", underride))
    }

    /** Whether a predefined rule (.m.rule.invite_for_me, .m.rule.is_user_mention, .m.rule.is_room_mention, .m.rule.call ...) is on. */
    fun isRuleEnabled(accessToken: String, ruleId: String): Boolean = hs.locked { rules(accessToken).enabled(ruleId) }

    fun setRuleEnabled(accessToken: String, ruleId: String, enabled: Boolean) = hs.locked {
        val account = hs.accounts.device(accessToken).account
        account.pushRules.switched[ruleId] = enabled
        hs.rooms.all.filter { it.membership(account.userId) == "join" }.forEach { hs.sync.touch(account.userId, it.roomId) }
    }

    /**
     * Whether an event notifies a user, and highlights, by the user's rules: nothing from
     * themselves or ignored users, invites for them, @-mentions of them (and @room from those
     * with the level for it) whatever the room's mode but mute, calls, and other messages only
     * in rooms on all messages. Edits, reactions, notices and other state do not notify.
     */
    internal fun evaluate(account: Account, room: Room, event: Event): PushAction {
        val none = PushAction(false, false, false)
        val rules = account.pushRules
        val userId = account.userId
        if (event.sender == userId || rules.enabled(".m.rule.master") || event.sender in hs.accounts.ignored(account)) return none
        if (event.type == Rooms.MEMBER) {
            val invited = event.stateKey == userId && event.content.optString("membership") == "invite"
            return if (invited && rules.enabled(".m.rule.invite_for_me")) PushAction(true, false, true) else none
        }
        if (event.type == "m.room.tombstone" && event.stateKey == "" && rules.enabled(".m.rule.tombstone")) return PushAction(true, true, false)
        if (!hs.rooms.countable(event)) return none
        if (event.content.optString("msgtype") == "m.notice" && rules.enabled(".m.rule.suppress_notices")) return none
        val oneToOne = room.members("join").size + room.members("invite").size == 2
        val mode = rules.roomModes[room.roomId] ?: defaultMode(rules, room.encrypted, oneToOne)
        if (mode == NotificationMode.MUTE) return none
        val mentions = event.content.optJSONObject("m.mentions")
        val ids = mentions?.optJSONArray("user_ids") ?: JSONArray()
        val userMention = rules.enabled(".m.rule.is_user_mention") && (0 until ids.length()).any { ids.optString(it) == userId }
        val pl = room.powerLevels
        val roomMention = rules.enabled(".m.rule.is_room_mention") && mentions?.optBoolean("room") == true &&
            pl.userLevel(event.sender) >= pl.roomNotification
        if (userMention || roomMention) return PushAction(true, true, true)
        if (event.type in CALL_TYPES && rules.enabled(".m.rule.call")) return PushAction(true, false, true)
        // Only one-to-one rooms ring for every message, as the predefined underride rules have it.
        return if (mode == NotificationMode.ALL_MESSAGES) PushAction(true, false, oneToOne) else none
    }

    /**
     * Sets a pusher for the caller's device, replacing the caller's pusher with the same app id
     * and pushkey; append false also takes that pushkey away from other users. kind null deletes.
     */
    fun setPusher(
        accessToken: String, pushkey: String, appId: String, kind: String?, url: String?, format: String?,
        defaultPayload: JSONObject?, appDisplayName: String, deviceDisplayName: String, profileTag: String?, lang: String, append: Boolean,
    ) = hs.locked {
        val device = hs.accounts.device(accessToken)
        device.account.pushers.removeAll { it.pushkey == pushkey && it.appId == appId }
        if (kind == null) return@locked
        if (kind == "http" && (url == null || !url.startsWith("http"))) throw MatrixException.badRequest("An HTTP pusher needs a URL", "M_INVALID_PARAM")
        if (!append) {
            for (other in hs.accounts.all) if (other != device.account) other.pushers.removeAll { it.pushkey == pushkey && it.appId == appId }
        }
        val data = JSONObject()
        if (url != null) data.put("url", url)
        if (format != null) data.put("format", format)
        if (defaultPayload != null) data.put("default_payload", defaultPayload)
        device.account.pushers.add(Pusher(device.userId, device.deviceId, pushkey, appId, kind, appDisplayName, deviceDisplayName, profileTag, lang, data))
    }

    fun deletePusher(accessToken: String, pushkey: String, appId: String) = hs.locked {
        hs.accounts.device(accessToken).account.pushers.removeAll { it.pushkey == pushkey && it.appId == appId }
        Unit
    }

    fun pushers(accessToken: String): List<Pusher> = hs.locked { hs.accounts.device(accessToken).account.pushers.toList() }

    /**
     * A new event is in a room: every user it notifies who has HTTP pushers gets one POST per
     * pusher, made on the push thread. Called under the lock.
     */
    internal fun onEvent(room: Room, event: Event) {
        val targets = room.members("join").map { it.stateKey!! } +
            listOfNotNull(event.stateKey?.takeIf { event.type == Rooms.MEMBER && event.content.optString("membership") == "invite" })
        for (userId in targets.distinct()) {
            val account = hs.accounts.account(userId) ?: continue
            val http = account.pushers.filter { it.kind == "http" }
            if (http.isEmpty()) continue
            val action = evaluate(account, room, event)
            if (!action.notify) continue
            // The badge counts rooms with unread notifications, as homeservers do by default.
            val unread = hs.rooms.all.count { hs.rooms.unread(account, it).notifications > 0 }
            for (p in http) {
                val body = notificationBody(account, room, event, p, unread, action)
                val url = p.data.getString("url")
                hs.outbound.execute { post(url, body, account, p) }
            }
        }
    }

    private fun notificationBody(account: Account, room: Room, event: Event, pusher: Pusher, unread: Int, action: PushAction): JSONObject {
        val data = JSONObject(pusher.data.toString())
        data.remove("url")
        val device = JSONObject().put("app_id", pusher.appId).put("pushkey", pusher.pushkey).put("data", data)
            .put("tweaks", JSONObject().put("highlight", action.highlight).also { if (action.sound) it.put("sound", "default") })
        val n = JSONObject().put("event_id", event.eventId).put("room_id", room.roomId).put("prio", "high")
            .put("counts", JSONObject().put("unread", unread)).put("devices", JSONArray().put(device))
        if (pusher.data.optString("format") != "event_id_only") {
            n.put("type", event.type).put("sender", event.sender).put("content", event.content)
                .put("room_name", hs.rooms.displayName(room, account.userId))
            room.state(Rooms.MEMBER, event.sender)?.content?.optString("displayname")?.takeIf { it.isNotEmpty() }
                ?.let { n.put("sender_display_name", it) }
            if (event.type == Rooms.MEMBER) n.put("user_is_target", event.stateKey == account.userId)
        }
        return JSONObject().put("notification", n)
    }

    /** POSTs one notification to a push gateway; a pushkey the gateway rejects loses its pusher. */
    private fun post(url: String, body: JSONObject, account: Account, pusher: Pusher) {
        runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                if (connection.responseCode in 200..299) {
                    val answer = JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }.ifBlank { "{}" })
                    val rejected = answer.optJSONArray("rejected") ?: JSONArray()
                    if ((0 until rejected.length()).any { rejected.optString(it) == pusher.pushkey }) {
                        hs.locked { account.pushers.remove(pusher) }
                    }
                }
            } finally {
                connection.disconnect()
            }
        }
    }

    /** The notification for one event the caller can see, with its sender and room; null when there is none. */
    fun notification(accessToken: String, roomId: String, eventId: String): NotificationInfo? = hs.locked {
        val account = hs.accounts.device(accessToken).account
        val room = hs.rooms.all.firstOrNull { it.roomId == roomId } ?: return@locked null
        val event = room.byId[eventId]?.takeIf { hs.rooms.visible(room, account.userId, it) } ?: return@locked null
        val sender = room.state(Rooms.MEMBER, event.sender)?.content
        val snapshot = hs.rooms.snapshotFor(account, room)
        val action = evaluate(account, room, event)
        NotificationInfo(
            event, sender?.optString("displayname")?.takeIf { it.isNotEmpty() }, sender?.optString("avatar_url")?.takeIf { it.isNotEmpty() },
            snapshot.displayName, snapshot.avatarUrl, snapshot.isDirect, snapshot.joinedCount, room.encrypted,
            action.sound, action.highlight, action.notify,
        )
    }

    private companion object {
        val CALL_TYPES = setOf("m.call.invite", "m.rtc.notification", "org.matrix.msc4075.rtc.notification")
    }
}

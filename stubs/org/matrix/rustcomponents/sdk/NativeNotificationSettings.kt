/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * client's NotificationSettings, the user's push rules on the homeserver: the mode the user set
 * for a room and the default mode a room gets from the predefined rules, the predefined rules
 * themselves, and the rules in their raw form.
 */
package org.matrix.rustcomponents.sdk

import org.matrix.rustcomponents.sdk.server.NotificationMode
import org.matrix.rustcomponents.sdk.server.Push
import org.json.JSONArray
import org.json.JSONObject

internal class NativeNotificationSettings(val client: NativeClient) {
    private val push: Push get() = client.homeserver.push

    fun userDefinedMode(roomId: String): RoomNotificationMode? = push.userDefinedRoomMode(client.accessToken, roomId)?.let(::modeOf)

    fun defaultMode(encrypted: Boolean, oneToOne: Boolean): RoomNotificationMode =
        modeOf(push.defaultRoomMode(client.accessToken, encrypted, oneToOne))

    fun roomSettings(roomId: String, encrypted: Boolean, oneToOne: Boolean): RoomNotificationSettings {
        val mode = userDefinedMode(roomId)
        return RoomNotificationSettings(mode ?: defaultMode(encrypted, oneToOne), mode == null)
    }

    /** The rooms with a mode the user set; every such rule is on, so none is off. */
    fun roomsWithUserDefinedRules(enabled: Boolean?): List<String> =
        if (enabled == false) emptyList() else push.userDefinedRooms(client.accessToken)

    fun setMode(roomId: String, mode: RoomNotificationMode) = push.setRoomMode(client.accessToken, roomId, NotificationMode.valueOf(mode.name))

    fun restoreDefaultMode(roomId: String) = push.restoreDefaultRoomMode(client.accessToken, roomId)

    fun isRuleEnabled(ruleId: String): Boolean = push.isRuleEnabled(client.accessToken, ruleId)

    fun setRuleEnabled(ruleId: String, enabled: Boolean) = push.setRuleEnabled(client.accessToken, ruleId, enabled)

    /**
     * The default mode of a kind of room is its predefined underride rule: on for all messages,
     * else off, which leaves mentions and keywords only (a rule that does not notify is all that
     * a muted default can be, so it reads back as mentions and keywords).
     */
    fun setDefaultMode(encrypted: Boolean, oneToOne: Boolean, mode: RoomNotificationMode) {
        val rule = if (oneToOne) (if (encrypted) ".m.rule.encrypted_room_one_to_one" else ".m.rule.room_one_to_one")
        else (if (encrypted) ".m.rule.encrypted" else ".m.rule.message")
        push.setRuleEnabled(client.accessToken, rule, mode == RoomNotificationMode.ALL_MESSAGES)
    }

    fun rawRules(): JSONObject = push.rawRules(client.accessToken)

    /** Whether the user has keyword rules: content rules of their own, not predefined ones. */
    fun containsKeywordsRules(): Boolean = rules("content").any { !it.optString("rule_id").startsWith(".") }

    /**
     * The rule (MSC4028) under which the homeserver pushes encrypted events for the device to
     * decrypt: whether the server has it, and whether it is on.
     */
    fun encryptedEventRule(): JSONObject? = rules("override").firstOrNull { it.optString("rule_id") == ENCRYPTED_EVENT_RULE }

    private fun rules(kind: String): List<JSONObject> {
        val list = rawRules().getJSONObject("global").optJSONArray(kind) ?: JSONArray()
        return (0 until list.length()).map { list.getJSONObject(it) }
    }

    private companion object {
        const val ENCRYPTED_EVENT_RULE = ".org.matrix.msc4028.encrypted_event"

        fun modeOf(mode: NotificationMode) = RoomNotificationMode.valueOf(mode.name)
    }
}

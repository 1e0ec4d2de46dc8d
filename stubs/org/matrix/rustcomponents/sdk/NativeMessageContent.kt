/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the native side of a
 * RoomMessageEventContentWithoutRelation, the content of an m.room.message to send (its msgtype,
 * body, formatted body, media fields and mentions) before a send, reply or edit gives it its
 * relation. The content is kept as the event's JSON and never changed: withMentions makes a new
 * one.
 */
package org.matrix.rustcomponents.sdk

import org.json.JSONArray
import org.json.JSONObject

internal class NativeMessageContent(private val content: JSONObject) {
    /** A copy of the content, for a send to add its relation to. */
    fun json(): JSONObject = JSONObject(content.toString())

    fun withMentions(mentions: Mentions): NativeMessageContent =
        NativeMessageContent(json().put("m.mentions", mentionsJson(mentions)))

    companion object {
        fun mentionsJson(mentions: Mentions): JSONObject {
            val json = JSONObject().put("user_ids", JSONArray(mentions.userIds.distinct()))
            if (mentions.room) json.put("room", true)
            return json
        }
    }
}

/*
 * Turns pushed events into message notifications. resolve looks the event up through the session
 * (the push itself carries only its ids), reads what the notification says from the event's raw
 * JSON and the room and sender the lookup gives, and adds it to the room's conversation, which
 * Notifier posts. The conversations live in memory, room by room, until the room is read (forget)
 * or everything goes (clearAll); the user's own inline replies join them, so the notification
 * shows the exchange. An event that can't be looked up gets a fallback that only says a message
 * came. A call's ring goes to CallNotifier, which rings; what it leaves to be shown as a message
 * (a ring that expired, a call notification that does not ring) becomes a line saying a call came.
 * With the device's notifications switched off in the settings, no message shows.
 */
package com.raldevex.chatctrl.notify

import android.content.Context
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.R
import org.matrix.rustcomponents.sdk.MessageLikeEventContent
import org.matrix.rustcomponents.sdk.NotificationEvent as SdkNotificationEvent
import org.matrix.rustcomponents.sdk.NotificationItem
import org.matrix.rustcomponents.sdk.TimelineEventContent
import org.json.JSONObject
import unnamed.AsMessage
import unnamed.CallIgnored
import unnamed.CallNotified
import unnamed.CallNotifier
import unnamed.MatrixSyncManager
import unnamed.NotificationEvent
import unnamed.NotificationNotFound
import unnamed.NotificationUnknown
import unnamed.isDirectRoom

object PushNotifications {
    /**
     * What resolve made of an event. ENCRYPTED means the keys have not arrived yet and the event
     * is worth looking up again; SKIPPED means nothing is to be shown.
     */
    enum class Outcome { SHOWN, SKIPPED, NOT_FOUND, ENCRYPTED }

    /** Event types of a call starting in the room; their notification says so. */
    private val CALL_TYPES = setOf("m.call.invite", "m.rtc.notification", "org.matrix.msc4075.rtc.notification")

    /** One room's notification: its title and kind as last looked up, and the lines shown. */
    private class Conversation(var title: String) {
        var isDirect = false
        var avatarUrl: String? = null
        var noisy = false
        val lines = ArrayList<Notifier.Line>()
        val eventIds = HashSet<String>()
    }

    /** Guarded by itself: pushes are resolved on the worker, replies on the receiver's coroutine. */
    private val conversations = HashMap<String, Conversation>()

    private fun conversation(context: Context, roomId: String): Conversation =
        conversations.getOrPut(roomId) { Conversation(context.getString(R.string.app_name)) }

    private fun post(context: Context, roomId: String, conversation: Conversation, alert: Boolean) {
        val lines = synchronized(conversations) { conversation.lines.toList() }
        Notifier.post(context, roomId, conversation.title, conversation.isDirect, conversation.avatarUrl, lines, conversation.noisy, alert)
    }

    suspend fun resolve(context: Context, session: MatrixSyncManager, roomId: String, eventId: String): Outcome {
        val item = when (val result = session.fetchNotification(roomId, eventId)) {
            is NotificationEvent -> result.item
            NotificationNotFound -> return Outcome.NOT_FOUND
            // Filtered out by the push rules, or nothing the app shows.
            NotificationUnknown -> return Outcome.SKIPPED
        }
        // A ring rings even in the room on screen; a ring already ringing is the notifier's to skip.
        var callText: String? = null
        val ring = ringOf(item)
        if (ring != null) {
            when (val result = CallNotifier.showIncomingCall(context, session, roomId, eventId, item, ring)) {
                CallNotified -> return Outcome.SHOWN
                CallIgnored -> return Outcome.SKIPPED
                is AsMessage -> callText = context.getString(
                    if (result.audioOnly) R.string.call_incoming_voice else R.string.call_incoming_video,
                )
            }
        }
        // A message in the room on screen, or while the device's notifications are off, or a push
        // repeated for an event already shown.
        if (roomId == OpenRoom.id || switchedOff()) return Outcome.SKIPPED
        synchronized(conversations) {
            if (conversations[roomId]?.eventIds?.contains(eventId) == true) return Outcome.SKIPPED
        }
        val raw = runCatching { JSONObject(item.rawEvent) }.getOrDefault(JSONObject())
        if (raw.optString("type") == "m.room.encrypted") return Outcome.ENCRYPTED
        val senderId = when (val event = item.event) {
            is SdkNotificationEvent.Invite -> event.sender
            is SdkNotificationEvent.Timeline -> event.event.senderId()
        }
        if (senderId == session.userId) return Outcome.SKIPPED
        val sender = item.senderInfo.displayName ?: senderId
        val text = if (item.event is SdkNotificationEvent.Invite) {
            context.getString(R.string.notification_invite, sender)
        } else {
            callText ?: messageText(context, raw, sender)
        }
        val isDirect = isDirectRoom(item.roomInfo)
        // Notifications are built without waiting, so the avatars are fetched first.
        NotificationAvatars.load(session, item.senderInfo.avatarUrl)
        if (!isDirect) NotificationAvatars.load(session, item.roomInfo.avatarUrl)
        val time = raw.optLong("origin_server_ts", System.currentTimeMillis())
        val conversation = synchronized(conversations) {
            conversation(context, roomId).also {
                it.title = item.roomInfo.displayName
                it.isDirect = isDirect
                it.avatarUrl = item.roomInfo.avatarUrl
                it.noisy = item.isNoisy == true || item.hasMention == true
                it.lines += Notifier.Line(sender, item.senderInfo.avatarUrl, text, time, false)
                it.eventIds += eventId
            }
        }
        post(context, roomId, conversation, alert = true)
        return Outcome.SHOWN
    }

    /** The call notification an event carries (an RTC notification, ringing or not), if it is one. */
    private fun ringOf(item: NotificationItem): MessageLikeEventContent.RtcNotification? {
        val event = (item.event as? SdkNotificationEvent.Timeline)?.event ?: return null
        val content = runCatching { event.content() }.getOrNull() as? TimelineEventContent.MessageLike ?: return null
        return content.content as? MessageLikeEventContent.RtcNotification
    }

    /** The body as sent (an emote with its sender in front); without one, that a message came. */
    private fun messageText(context: Context, raw: JSONObject, sender: String): String {
        if (raw.optString("type") in CALL_TYPES) return context.getString(R.string.call_incoming)
        val content = raw.optJSONObject("content") ?: JSONObject()
        val body = content.optString("body").takeIf { it.isNotBlank() }
            ?: return context.getString(R.string.notification_new_message)
        return if (content.optString("msgtype") == "m.emote") "* $sender $body" else body
    }

    /** For an event that could not be looked up: the room gets a line that only says a message came. */
    fun postFallback(context: Context, roomId: String) {
        if (roomId == OpenRoom.id || switchedOff()) return
        val conversation = synchronized(conversations) {
            conversation(context, roomId).also {
                it.lines += Notifier.Line(null, null, context.getString(R.string.notification_new_message), System.currentTimeMillis(), false)
            }
        }
        post(context, roomId, conversation, alert = true)
    }

    /**
     * After an inline reply the notification must be posted again (the system shows a spinner
     * until then); the reply joins the conversation without a sound.
     */
    fun appendOwnReply(context: Context, roomId: String, text: String) {
        val conversation = synchronized(conversations) {
            conversation(context, roomId).also {
                it.lines += Notifier.Line(null, null, text, System.currentTimeMillis(), true)
            }
        }
        post(context, roomId, conversation, alert = false)
    }

    /**
     * The notification settings' device switch (the "settings" pref notifications) is off: pushed
     * messages show nothing, as the background check shows nothing then.
     */
    private fun switchedOff(): Boolean = ChatCtrlApp.instance.graph.stateHolder.notifications.value != true

    /** The room was read: its next notification starts a new conversation. */
    fun forget(roomId: String) {
        synchronized(conversations) { conversations.remove(roomId) }
    }

    fun clearAll(context: Context) {
        synchronized(conversations) { conversations.clear() }
        Notifier.clearAll(context)
    }
}

/*
 * Handles UnifiedPush connector broadcasts. It drops any broadcast whose token differs from the
 * stored one or whose reported sender is not the saved distributor, then holds a partial wakelock
 * while it dispatches on the action. A message that names a room and an event is queued in
 * PushQueue and schedules FetchPushWorker. Endpoint, unregistration, failure and unavailability
 * actions are handed to Push.
 */
package com.raldevex.chatctrl.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.security.MessageDigest

/**
 * UnifiedPush connector as a plain [BroadcastReceiver]. It checks the registered token and
 * re-validates the registered distributor on every action so the receiver stays closed to
 * arbitrary processes.
 */
class PushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val token = intent.getStringExtra(EXTRA_TOKEN) ?: return
        val registered = UnifiedPush.token(context) ?: return
        // The comparison takes the same time wherever the bytes differ; tokens of different
        // lengths simply compare unequal.
        if (!MessageDigest.isEqual(token.toByteArray(), registered.toByteArray())) return
        // Re-validate at handle time, not just registration: bind the sink to the current
        // distributor so a forged or stale-package caller can't feed junk.
        val sender = getSentFromPackage()
        // A null sender skips this check, so only a known, different package is rejected.
        if (sender != null && sender != UnifiedPush.distributor(context)) return

        // Hold a wakelock across the switch.
        val pm = context.getSystemService(PowerManager::class.java)
        // The lock is not reference counted, so the single release in finally frees it, and the 10
        // s timeout ends the hold if that release never runs.
        val wakeLock = pm?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ChatCtrl:push")
            ?.apply { setReferenceCounted(false); acquire(10_000L) }

        try {
            when (intent.action) {
                ACTION_MESSAGE -> {
                    // Messages arrive either as bytes in `bytesMessage` or as text in `message`.
                    val raw = intent.getByteArrayExtra(EXTRA_BYTES_MESSAGE)
                        ?: intent.getStringExtra(EXTRA_MESSAGE)?.toByteArray()
                        ?: run { UnifiedPush.ack(context, token, intent.getStringExtra(EXTRA_ID)); return }
                    onMessage(context, raw)
                    // The ack is sent only after onMessage has queued or ignored the message.
                    UnifiedPush.ack(context, token, intent.getStringExtra(EXTRA_ID))
                }
                ACTION_NEW_ENDPOINT -> {
                    val endpoint = intent.getStringExtra(EXTRA_ENDPOINT) ?: return
                    // The ack goes out before the endpoint is stored, because storing happens
                    // asynchronously.
                    UnifiedPush.ack(context, token, intent.getStringExtra(EXTRA_ID))
                    // Push.onNewEndpoint suspends, so keep the broadcast alive until it finishes.
                    val pending = goAsync()
                    // finish is in a finally block, so the broadcast ends even if onNewEndpoint
                    // throws.
                    ChatCtrlApp.instance.graph.scope.launch {
                        try { Push.onNewEndpoint(context, endpoint) } finally { pending.finish() }
                    }
                }
                ACTION_UNREGISTERED -> Push.onUnregistered(context)
                ACTION_REG_FAILED -> Push.onRegistrationFailed(context, intent.getStringExtra(EXTRA_REASON))
                ACTION_TEMP_UNAVAILABLE -> Push.onTempUnavailable()
            }
        } finally {
            // isHeld is false once the 10 s timeout has expired, and runCatching swallows errors
            // from release; for a new endpoint this runs while the launched coroutine may still be
            // working.
            if (wakeLock?.isHeld == true) runCatching { wakeLock.release() }
        }
    }

    private fun onMessage(context: Context, raw: ByteArray) {
        // With push disabled the message is dropped, but the caller still acknowledges it.
        if (!Push.isEnabled(context)) return
        Push.onMessageReceived(context)
        val notification = runCatching {
            // A payload that is not a JSON object, or that has no "notification" object, ends
            // here.
            JSONObject(String(raw, Charsets.UTF_8)).optJSONObject("notification")
        }.getOrNull() ?: return
        // Reject malformed/oversized ids at the boundary.
        val roomId = notification.optString("room_id").takeIf { it.startsWith("!") && it.length <= 255 }
        // Example: "$abc" passes, while "abc" or a 300-character id becomes null.
        val eventId = notification.optString("event_id").takeIf { it.startsWith("$") && it.length <= 255 }
        // A notification without room/event ids but with counts.unread == 0 means everything
        // was read elsewhere: clear the tray and stop.
        val unread = notification.optJSONObject("counts")?.optInt("unread", -1) ?: -1
        if (roomId == null || eventId == null) {
            if (unread == 0) PushNotifications.clearAll(context)
            return
        }
        // Queue the event and schedule the fetch worker.
        PushQueue.add(context, roomId, eventId)
        // A repeated push for the same event adds nothing to the queue but still enqueues the
        // worker.
        FetchPushWorker.enqueue(context)
    }

    private companion object {
        const val EXTRA_TOKEN = "token"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_BYTES_MESSAGE = "bytesMessage"
        const val EXTRA_ID = "id"
        const val EXTRA_ENDPOINT = "endpoint"
        const val EXTRA_REASON = "reason"
        const val ACTION_MESSAGE = "org.unifiedpush.android.connector.MESSAGE"
        const val ACTION_NEW_ENDPOINT = "org.unifiedpush.android.connector.NEW_ENDPOINT"
        const val ACTION_UNREGISTERED = "org.unifiedpush.android.connector.UNREGISTERED"
        const val ACTION_REG_FAILED = "org.unifiedpush.android.connector.REGISTRATION_FAILED"
        const val ACTION_TEMP_UNAVAILABLE = "org.unifiedpush.android.connector.TEMP_UNAVAILABLE"
    }
}

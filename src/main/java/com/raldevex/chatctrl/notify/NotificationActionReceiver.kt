/*
 * Handles a notification action for one room on a background coroutine, holding the broadcast open
 * with goAsync until that work ends. A reply is sent and, once the send succeeds, added to the
 * notification; any other action marks the room read and removes its notification.
 */
package com.raldevex.chatctrl.notify

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.ReceiptType
import org.matrix.rustcomponents.sdk.messageEventContentFromMarkdown
import unnamed.ReceiptDefaults

/** Handles the notification's inline-reply and mark-as-read actions. */
class NotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Without a room id the broadcast ends at once, before goAsync is called.
        val roomId = intent.getStringExtra("room_id") ?: return
        val replyText = RemoteInput.getResultsFromIntent(intent)
            ?.getCharSequence("reply_text")?.toString()
        // Every path out of the coroutine, including the early returns, reaches finish in the
        // finally block.
        val pending = goAsync()
        ChatCtrlApp.instance.graph.scope.launch {
            try {
                val session = Push.waitForSession() ?: return@launch
                val room = session.findRoom(roomId) ?: return@launch
                room.use {
                    // Each SDK call is best-effort; a failure does not stop the remaining steps.
                    if (intent.action == ACTION_REPLY && !replyText.isNullOrBlank()) {
                        val sent = runCatching {
                            // use closes the timeline once the send returns or throws.
                            room.timeline().use { tl ->
                                tl.send(messageEventContentFromMarkdown(replyText))
                            }
                        }.isSuccess
                        runCatching { room.markAsRead(ReceiptDefaults.readReceiptType()) }
                        if (sent) PushNotifications.appendOwnReply(context, roomId, replyText)
                    } else {
                        runCatching { room.markAsRead(ReceiptDefaults.readReceiptType()) }
                        runCatching { room.markAsRead(ReceiptType.FULLY_READ) }
                        runCatching { room.setUnreadFlag(false) }
                        PushNotifications.forget(roomId)
                        Notifier.clear(context, roomId)
                    }
                }
                // This runs after use has closed the room handle.
                session.subscribeToRoom(roomId)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION_REPLY = "com.raldevex.chatctrl.REPLY"
    }
}

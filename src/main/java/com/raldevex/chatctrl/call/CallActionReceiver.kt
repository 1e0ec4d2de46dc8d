/*
 * Takes the Decline action of the incoming-call notification, and its dismissal, which sends the
 * same broadcast (com.raldevex.chatctrl.call.DECLINE). The ringing call is taken out of the
 * registry and its notification removed at once; the decline is then sent to the room on the
 * homeserver (a reference to the ring's notification event), so the caller's other devices stop
 * ringing too. A broadcast for a ring that already ended does nothing.
 */
package com.raldevex.chatctrl.call

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CallEventBus
import unnamed.CallManager

class CallActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_DECLINE) return
        val call = CallManager.ringingCall.state.value ?: return
        CallManager.ringingCall.set(null)
        CallEventBus.events.tryEmit(call)
        context.getSystemService(NotificationManager::class.java)?.cancel(INCOMING_NOTIFICATION_ID)
        val graph = ChatCtrlApp.instance.getGraph()
        val client = CallManager.session ?: graph.client ?: return
        val pending = goAsync()
        graph.scope.launch(Dispatchers.IO) {
            try {
                // A room that is gone or a homeserver that can't be reached leaves the decline
                // local: this device stops ringing either way.
                runCatching { client.findRoom(call.roomId)?.use { it.declineCall(call.eventId) } }
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION_DECLINE = "com.raldevex.chatctrl.call.DECLINE"
        const val INCOMING_NOTIFICATION_ID = 51729
    }
}

/*
 * What PushReceiver lets in: a pushed message reaches the push queue only under the token the app
 * registered, from the distributor it chose, and with ids that look like a room's and an event's.
 */
package com.raldevex.chatctrl.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushReceiverTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun registered() {
        context.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit()
        context.getSharedPreferences("unifiedpush", Context.MODE_PRIVATE).edit().putString("token", "t1").commit()
    }

    /** A MESSAGE broadcast as a distributor sends it, seen as coming from [sender] (null: unknown). */
    private fun push(token: String, roomId: String, eventId: String, sender: String? = null) {
        val receiver = PushReceiver()
        receiver.setPendingResult(BroadcastReceiver.PendingResult(0, null, null, 2, false, false, false, null, 0, 0, 0, sender))
        val body = """{"notification":{"room_id":"$roomId","event_id":"$eventId","counts":{"unread":1}}}"""
        receiver.onReceive(
            context,
            Intent("org.unifiedpush.android.connector.MESSAGE").putExtra("token", token).putExtra("bytesMessage", body.toByteArray()),
        )
    }

    private fun queued() = PushQueue.pending(context).map { it.eventId }

    @Test
    fun onlyTheRegisteredTokenAndWellFormedIdsAreQueued() {
        push("t2", "!a:hs", "\$forged")
        push("t1", "a:hs", "\$noRoomSigil")
        push("t1", "!a:hs", "e" + "x".repeat(10))
        push("t1", "!a:hs", "\$" + "x".repeat(255))
        push("t1", "!a:hs", "\$real")
        assertEquals(listOf("\$real"), queued())
    }

    @Test
    fun aPushFromAnotherAppThanTheDistributorIsDropped() {
        push("t1", "!a:hs", "\$elsewhere", sender = "com.example.other")
        push("t1", "!a:hs", "\$fromNtfy", sender = UnifiedPush.NTFY)
        assertEquals(listOf("\$fromNtfy"), queued())
    }
}

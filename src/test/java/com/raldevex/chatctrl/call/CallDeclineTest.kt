/*
 * J47: an incoming call that rings is declined from its notification. The Decline broadcast goes
 * to CallActionReceiver, which ends the ring on this device (the registry's ringing call and the
 * notification) and sends the decline of the ring's notification event to the room, where the
 * caller sees it. The caller, the room and the ring live in the native library's stand-in
 * homeserver.
 */
package com.raldevex.chatctrl.call

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.server.CreateRoom
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppFixture
import unnamed.CallManager
import unnamed.IncomingCall

@RunWith(RobolectricTestRunner::class)
class CallDeclineTest {
    @get:Rule
    val fixture = AppFixture()

    @After
    fun tearDown() {
        CallManager.clear()
    }

    @Test
    fun declineFromTheNotificationEndsTheRingAndTellsTheRoom() = runBlocking {
        val hs = fixture.hs
        val alice = fixture.alice
        val roomId = hs.rooms.createRoom(alice, CreateRoom(isDirect = true, invite = listOf("@bob:localhost")))
        fixture.signIn(roomId)
        val ring = hs.rooms.sendEvent(
            alice, roomId, "org.matrix.msc4075.rtc.notification",
            JSONObject().put("notification_type", "ring"),
        )
        val app = RuntimeEnvironment.getApplication()
        CallManager.ringingCall.set(IncomingCall().apply {
            this.roomId = roomId
            eventId = ring
            senderId = "@alice:localhost"
            senderName = "Alice"
        })
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        notifications.notify(51729, Notification.Builder(app, "calls_incoming").setSmallIcon(android.R.drawable.sym_call_incoming).build())

        app.sendBroadcast(Intent(app, CallActionReceiver::class.java).setAction("com.raldevex.chatctrl.call.DECLINE"))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(CallManager.ringingCall.state.value)
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        val deadline = System.currentTimeMillis() + 10_000
        var decline: String? = null
        while (decline == null && System.currentTimeMillis() < deadline) {
            decline = hs.rooms.messages(alice, roomId, null, true, 20).events
                .firstOrNull { it.type.endsWith("rtc.decline") }
                ?.content?.optJSONObject("m.relates_to")?.optString("event_id")
            if (decline == null) Thread.sleep(50)
        }
        assertEquals(ring, decline)
    }
}

/*
 * An incoming call that rings is declined from its notification. The Decline broadcast goes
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
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
class CallDeclineTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun declineFromTheNotificationEndsTheRingAndTellsTheRoom() {
        val call = fixture.ringFromAlice()
        val app = RuntimeEnvironment.getApplication()
        CallManager.ringingCall.set(call)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        notifications.notify(51729, Notification.Builder(app, "calls_incoming").setSmallIcon(android.R.drawable.sym_call_incoming).build())

        app.sendBroadcast(Intent(app, CallActionReceiver::class.java).setAction("com.raldevex.chatctrl.call.DECLINE"))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(CallManager.ringingCall.state.value)
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        val decline = awaitMain({ "no decline in the room" }) {
            fixture.hs.rooms.messages(fixture.alice, call.roomId, null, true, 20).events.firstOrNull { it.type.endsWith("rtc.decline") }
        }
        assertEquals(call.eventId, decline.content.optJSONObject("m.relates_to")?.optString("event_id"))
    }
}

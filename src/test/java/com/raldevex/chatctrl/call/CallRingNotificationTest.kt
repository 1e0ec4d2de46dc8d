/*
 * J47: an incoming call rings. The ring's RTC notification event, as the notification client gives
 * it, goes to CallNotifier: the call becomes the registry's ringing call, and a call-style
 * notification that opens the ringing screen full-screen is posted. The caller, the room, its call
 * and the ring live in the native library's stand-in homeserver.
 */
package com.raldevex.chatctrl.call

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.MessageLikeEventContent
import org.gallarel.rustcomponents.sdk.TimelineEventContent
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppFixture
import unnamed.CallManager
import unnamed.CallNotified
import unnamed.CallNotifier
import unnamed.CallSession
import unnamed.NotificationEvent

@RunWith(RobolectricTestRunner::class)
class CallRingNotificationTest {
    @get:Rule
    val fixture = AppFixture()

    @After
    fun tearDown() {
        CallSession.timeoutJob?.cancel()
    }

    @Test
    fun ringIsRegisteredAndPostedAsAFullScreenCallNotification() = runBlocking {
        val call = fixture.ringFromAlice(JSONObject().put("notification_type", "ring").put("lifetime", 60_000)
            .put("m.call.intent", JSONObject().put("intent", "audio")))
        val manager = fixture.manager
        val roomId = call.roomId
        val ring = call.eventId
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val item = (manager.fetchNotification(roomId, ring) as NotificationEvent).item
        val event = (item.event as org.gallarel.rustcomponents.sdk.NotificationEvent.Timeline).event
        val content = (event.content() as TimelineEventContent.MessageLike).content as MessageLikeEventContent.RtcNotification

        val result = CallNotifier.showIncomingCall(app, manager, roomId, ring, item, content)

        assertSame(CallNotified, result)
        val ringing = CallManager.ringingCall.state.value
        assertNotNull(ringing)
        assertEquals(ring, ringing!!.eventId)
        assertEquals(true, ringing.isAudio)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)!!).getNotification(51729)
        assertNotNull(posted)
        assertEquals(Notification.CATEGORY_CALL, posted.category)
        assertNotNull(posted.fullScreenIntent)
    }
}

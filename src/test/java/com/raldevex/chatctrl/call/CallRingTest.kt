/*
 * J47: an incoming call that rings here stops ringing once it is answered on another of the user's
 * devices. The ring's timeout job as the notifier starts it (RingTimeout) keeps the CPU awake
 * (IncomingCallWakeLock) while the ring's monitor (CallStateMonitor) polls the room's call and,
 * when the user is among its participants, ends the ring on the main thread: the registry's
 * ringing call goes, and an open call screen is told; then the ring's decline subscription is
 * dropped and the CPU may sleep. The caller, the room, the ring and the other device's call
 * membership live in the native library's stand-in homeserver.
 */
package com.raldevex.chatctrl.call

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.server.CreateRoom
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import unnamed.AppFixture
import unnamed.CallManager
import unnamed.CallSession
import unnamed.CoroutineLauncher
import unnamed.IncomingCall
import unnamed.RingTimeout

@RunWith(RobolectricTestRunner::class)
class CallRingTest {
    @get:Rule
    val fixture = AppFixture()

    @After
    fun tearDown() {
        CallManager.clear()
    }

    @Test
    fun ringEndsWhenTheCallIsAnsweredOnAnotherDevice() = runBlocking {
        val hs = fixture.hs
        val alice = fixture.alice
        // Members may join the room's call, as call rooms allow.
        val callLevels = JSONObject().put("events", JSONObject().put("org.matrix.msc3401.call.member", 0))
        val roomId = hs.rooms.createRoom(
            alice,
            CreateRoom(isDirect = true, invite = listOf("@bob:localhost"), powerLevelOverride = callLevels),
        )
        val manager = fixture.signIn(roomId)
        val member = JSONObject().put("application", "m.call").put("call_id", "").put("scope", "m.room")
        hs.rooms.sendStateEvent(alice, roomId, "org.matrix.msc3401.call.member", "_@alice:localhost_A", member)
        val ring = hs.rooms.sendEvent(
            alice, roomId, "org.matrix.msc4075.rtc.notification",
            JSONObject().put("notification_type", "ring"),
        )
        val call = IncomingCall().apply {
            this.roomId = roomId
            eventId = ring
            senderId = "@alice:localhost"
            senderName = "Alice"
        }
        CallManager.ringingCall.set(call)
        val app = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        CoroutineLauncher.launch(scope, null, null, RingTimeout(30_000L, null, call, manager, app), 3)
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(CallManager.ringingCall.state.value)
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        assertEquals(app.packageName + ":IncomingCall", shadowOf(wakeLock).tag)
        assertEquals(true, wakeLock.isHeld)

        val otherDevice = hs.accounts.login("@bob:localhost", "bob-pw", null, null)
        hs.rooms.sendStateEvent(otherDevice.accessToken, roomId, "org.matrix.msc3401.call.member", "_@bob:localhost_B", member)
        val deadline = System.currentTimeMillis() + 10_000
        while ((CallManager.ringingCall.state.value != null || wakeLock.isHeld) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        scope.cancel()
        assertNull(CallManager.ringingCall.state.value)
        assertEquals(false, wakeLock.isHeld)
        assertNull(CallSession.ringHandle)
    }
}

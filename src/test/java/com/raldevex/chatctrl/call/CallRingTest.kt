/*
 * An incoming call that rings here stops ringing once it is answered on another of the user's
 * devices. The ring's timeout job as the notifier starts it (RingTimeout) keeps the CPU awake
 * (IncomingCallWakeLock) while the ring's monitor (CallStateMonitor) polls the room's call and,
 * when the user is among its participants, ends the ring on the main thread: the registry's
 * ringing call goes, and an open call screen is told; then the ring's decline subscription is
 * dropped and the CPU may sleep. The caller, the room, the ring and the other device's call
 * membership live in the native library's stand-in homeserver.
 */
package com.raldevex.chatctrl.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.json.JSONObject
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
import unnamed.awaitMain
import unnamed.CallManager
import unnamed.CallSession
import unnamed.CoroutineLauncher
import unnamed.RingTimeout

@RunWith(RobolectricTestRunner::class)
class CallRingTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun ringEndsWhenTheCallIsAnsweredOnAnotherDevice() {
        val call = fixture.ringFromAlice()
        CallManager.ringingCall.set(call)
        val app = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        CoroutineLauncher.launch(scope, null, null, RingTimeout(30_000L, null, call, fixture.manager, app), 3)
        val wakeLock = awaitMain({ "the ring keeps no wake lock" }) { ShadowPowerManager.getLatestWakeLock()?.takeIf { it.isHeld } }
        assertNotNull(CallManager.ringingCall.state.value)
        assertEquals(app.packageName + ":IncomingCall", shadowOf(wakeLock).tag)

        val otherDevice = fixture.hs.accounts.login("@bob:localhost", "bob-pw", null, null)
        val member = JSONObject().put("application", "m.call").put("call_id", "").put("scope", "m.room")
        fixture.hs.rooms.sendStateEvent(otherDevice.accessToken, call.roomId, "org.matrix.msc3401.call.member", "_@bob:localhost_B", member)
        awaitMain({ "the ring goes on" }) { (CallManager.ringingCall.state.value == null && !wakeLock.isHeld).takeIf { it } }
        scope.cancel()
        assertNull(CallManager.ringingCall.state.value)
        assertEquals(false, wakeLock.isHeld)
        assertNull(CallSession.ringHandle)
    }
}

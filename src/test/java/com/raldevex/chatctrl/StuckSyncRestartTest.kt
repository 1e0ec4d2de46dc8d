/*
 * The automatic restart as the program runs it: with the room list in front, a sync that
 * stays failed (here the homeserver stopped taking the device's token) for more than 45 seconds
 * is stuck, and the app starts its restart step with this process to end and MainActivity to open
 * next, stamping the time, so that a second stuck sync within ten minutes restarts nothing.
 */
package com.raldevex.chatctrl

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.SyncServiceState
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import unnamed.AppFixture
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
class StuckSyncRestartTest {
    @get:Rule
    val fixture = AppFixture()
    private val app get() = fixture.app

    @Test
    fun aSyncStuckInFrontRestartsTheAppOnceInTenMinutes() {
        // The device is online: its network reaches the internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val graph = fixture.started()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val session = fixture.signIn()
        awaitMain({ "no sync" }) { session.syncStateFlow.value.takeIf { it == SyncServiceState.RUNNING } }

        Homeserver.get().accounts.logout(runBlocking { session.client.session() }.accessToken)
        awaitMain({ "no failed sync" }) { session.syncStateFlow.value.takeIf { it == SyncServiceState.ERROR } }
        // Time passes for the device while the failure lasts; the watchdog looks every second.
        val restart = awaitMain({ "no restart" }) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            shadowOf(app).nextStartedActivity
        }
        assertEquals(`AppRestart$RestartActivity`::class.java.name, restart.component!!.className)
        assertEquals(android.os.Process.myPid(), restart.getIntExtra("pid", -1))
        @Suppress("DEPRECATION")
        val next = restart.getParcelableExtra<Intent>("next")!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val stamped = app.getSharedPreferences("connection", Context.MODE_PRIVATE).getLong("auto_reload_at", 0)
        assertTrue(stamped > 0)

        // Still stuck, within ten minutes: no second restart.
        assertTrue(session.sessionStuckView.value)
        runBlocking { graph.autoReload(session) }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

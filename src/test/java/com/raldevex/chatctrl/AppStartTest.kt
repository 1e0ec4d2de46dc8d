/*
 * The program's start as ChatCtrlApp runs it (the manifest's application, against the in-memory
 * homeserver): a saved session is opened again at the next start, and one that can't be
 * opened says so; signing out tears the session down on the device and the homeserver, the
 * settings are read at start with their fallbacks, and the app lock's state: a PIN seals the
 * saved session, and the lock closing after its timeout closes the vault without signing out. A
 * Matrix link that opens MainActivity reaches the screens through CurrentSettings. On a new
 * install MainActivity shows the sign-in, and a password sign-in there opens the room list.
 */
package com.raldevex.chatctrl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.SharedPreferences.Editor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppFixture
import unnamed.BiometricAuth
import unnamed.BubbleStyle
import unnamed.ComposeHost
import unnamed.Connected
import unnamed.CurrentSettings
import unnamed.Disconnected
import unnamed.ErrorState
import unnamed.LockDelay
import unnamed.SessionController
import unnamed.awaitShown
import unnamed.ValuePair

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val fixture = AppFixture()
    private val app get() = fixture.app

    /** Starts the app again in this process, as after a restart, and waits for the restore to settle. */
    private fun restart(): SessionController {
        app.graph.client?.dispose()
        app.onCreate()
        return fixture.started()
    }

    @Test
    fun aSavedSessionIsOpenedAgainAtTheNextStart() {
        assertTrue(fixture.started().stateFlow.value is Disconnected)
        val first = fixture.signIn()

        val state = restart().stateFlow.value
        assertTrue("restored: $state", state is Connected)
        val restored = (state as Connected).session
        assertEquals("@bob:localhost", restored.userId)
        assertEquals(first.deviceId, restored.deviceId)
        assertEquals(first.deviceId, runBlocking { restored.client.session() }.deviceId)
    }

    @Test
    fun aSavedSessionThatCantBeOpenedSaysSoAtTheNextStart() {
        fixture.signIn()
        val store = fixture.graph.store
        // The saved session names a server that no longer answers.
        store.save(store.load()!!.copy(homeserverUrl = "https://gone.invalid"))

        val state = restart().stateFlow.value
        assertTrue("restored: $state", state is ErrorState)
        assertEquals(app.getString(R.string.couldn_t_open_your_saved_session), (state as ErrorState).message)
    }

    @Test
    fun signingOutLogsTheDeviceOutAndForgetsTheSession() {
        val session = fixture.signIn()
        val graph = fixture.graph
        val token = session.client.session().accessToken
        assertTrue(app.getSharedPreferences("session", Context.MODE_PRIVATE).all.isNotEmpty())

        runBlocking { graph.shutdown() }

        assertTrue(graph.stateFlow.value is Disconnected)
        assertNull(graph.client)
        assertTrue(app.getSharedPreferences("session", Context.MODE_PRIVATE).all.isEmpty())
        assertTrue(File(app.filesDir, "sessions").listFiles().isNullOrEmpty())
        try {
            Homeserver.get().accounts.session(token)
            fail("the homeserver still takes the signed-out token")
        } catch (expected: Exception) {
        }
        assertTrue(restart().stateFlow.value is Disconnected)
    }

    @Test
    fun settingsAreReadAtStartWithTheirFallbacks() {
        val settings = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val lock = app.getSharedPreferences("app_lock", Context.MODE_PRIVATE)
        fun start(settingsEdit: Editor.() -> Unit = {}, lockEdit: Editor.() -> Unit = {}): SessionController {
            settings.edit().clear().apply(settingsEdit).commit()
            lock.edit().clear().apply(lockEdit).commit()
            app.onCreate()
            return app.graph
        }

        // A bubble style index outside the entries falls back to MODERN; usage_ keys are dropped.
        for ((index, style) in listOf(1 to BubbleStyle.CLASSIC, 2 to BubbleStyle.MODERN, -1 to BubbleStyle.MODERN)) {
            assertEquals(style, start({ putInt("bubble_style", index).putInt("usage_opens", 3) }).stateHolder.bubbleStyle.value)
        }
        assertFalse(settings.contains("usage_opens"))

        // The lock timeout by its name, else by the older lock_after seconds.
        assertEquals(LockDelay.MINUTES_5, start(lockEdit = { putString("lock_timeout", "MINUTES_5").putInt("lock_after", 0) }).connection.lockDelayState())
        assertEquals(LockDelay.MINUTE_1, start(lockEdit = { putString("lock_timeout", "SOON").putInt("lock_after", 30) }).connection.lockDelayState())
        assertEquals(LockDelay.MINUTE_1, start(lockEdit = { putInt("lock_after", 60) }).connection.lockDelayState())
        assertEquals(LockDelay.MINUTES_5, start(lockEdit = { putInt("lock_after", 300) }).connection.lockDelayState())
        assertEquals(LockDelay.IMMEDIATELY, start(lockEdit = { putInt("lock_after", 0) }).connection.lockDelayState())
        assertEquals(LockDelay.IMMEDIATELY, start().connection.lockDelayState())

        // The older hide_content is the default of both hide switches; an explicit one wins.
        val hidden = start(lockEdit = { putBoolean("hide_content", true).putBoolean("hide_recents", false) }).connection
        assertEquals(true to false, hidden.hideScreenshots.value to hidden.hideRecents.value)
        assertNull(hidden.notificationContent.value)
        val shown = start(lockEdit = { putBoolean("hide_content", true).putBoolean("hide_screens", true).putBoolean("notification_content", false) }).connection
        assertEquals(true to true, shown.hideScreenshots.value to shown.hideRecents.value)
        assertEquals(false, shown.notificationContent.value)
    }

    @Test
    fun aPinSealsTheSavedSessionAndTheLockTimeoutClosesTheVaultWithoutSigningOut() {
        val key = ByteArray(32) { it.toByte() }
        app.getSharedPreferences("app_lock_vault", Context.MODE_PRIVATE).edit().putString("pin_wrapped_key", "wrapped").commit()
        val graph = restart()
        assertTrue(graph.session.hasPin())
        graph.session.masterKey = key
        BiometricAuth.unlockedState.value = true

        val session = fixture.signIn()
        val saved = app.getSharedPreferences("session", Context.MODE_PRIVATE)
        assertFalse(saved.contains("params"))
        assertEquals(session.userId, graph.store.load()?.userId)

        // Leaving the app with a timeout of 0 closes the lock at once.
        BiometricAuth.pausedAt = 0L
        BiometricAuth.onResume(LockDelay.IMMEDIATELY.value, true)
        assertFalse(BiometricAuth.isUnlocked())
        assertNull(graph.session.masterKey)
        assertNull(graph.store.load())
        assertSame(session, graph.client)
    }

    @Test
    fun aMatrixLinkThatOpensTheAppReachesTheScreensWithItsViaServers() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://matrix.to/#/%23lounge:localhost?via=localhost&via=example.org"))
        Robolectric.buildActivity(MainActivity::class.java, link).create()

        val routed = CurrentSettings.roomLinks.value as ValuePair
        assertEquals("#lounge:localhost" to listOf("localhost", "example.org"), routed.first to routed.second)
    }

    @Test
    fun aNewInstallShowsTheSignInAndAPasswordSignInThereOpensTheRoomList() {
        System.setProperty(Homeserver.Settings.OAUTH, "false")
        try {
            Homeserver.reset()
            fixture.started()
            val window = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val screen = { ComposeHost.compositionOf(window) }
            awaitShown(window, "Homeserver").type("Homeserver", "localhost")
            screen().click("Continue")
            awaitShown(window, "Password").type("Username or Matrix ID", "alice")
            screen().type("Password", "alice-pw")
            screen().click("Sign in")
            awaitShown(window, "No chats yet")
            assertEquals("@alice:localhost", (app.graph.stateFlow.value as Connected).session.userId)
        } finally {
            System.clearProperty(Homeserver.Settings.OAUTH)
        }
    }
}

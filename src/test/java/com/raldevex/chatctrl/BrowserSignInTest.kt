/*
 * Signing in through the server's own website (J03) or its legacy single sign-on (J04) from the
 * program's start: on a new install MainActivity shows the sign-in; for a server that signs in
 * through its website the form hands the server's sign-in page to the browser, and for one without
 * it (OAuth turned off) the SSO button hands over its SSO page; the person signs in there, and the
 * browser's return to the app's login scheme, delivered to MainActivity, signs the app in and opens
 * the room list.
 */
package com.raldevex.chatctrl

import android.content.Intent
import device.Browser
import java.io.File
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ComposeHost
import unnamed.Composition
import unnamed.Connected
import unnamed.InitialState

@RunWith(RobolectricTestRunner::class)
class BrowserSignInTest {
    private val app = ChatCtrlApp.instance
    private lateinit var accounts: File

    @Before
    fun homeserver() {
        accounts = File.createTempFile("accounts", ".txt")
        accounts.writeText("@alice:localhost secret Alice\n")
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
    }

    @After
    fun done() {
        app.graph.client?.dispose()
        System.clearProperty(Homeserver.Settings.ACCOUNTS)
        System.clearProperty(Homeserver.Settings.OAUTH)
        Homeserver.reset()
        accounts.delete()
    }

    private fun <T> waitUntil(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            get()?.let { return it }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    @Test
    fun signingInOnTheServersWebsiteOpensTheRoomList() = signInInTheBrowser("This server signs you in through its website.", "Continue")

    @Test
    fun signingInThroughSingleSignOnOpensTheRoomList() {
        System.setProperty(Homeserver.Settings.OAUTH, "false")
        Homeserver.reset()
        signInInTheBrowser("Sign in with SSO", "Sign in with SSO")
    }

    /** From the server step, the form's button (found once shown appears) opens the browser's page. */
    private fun signInInTheBrowser(shown: String, button: String) {
        waitUntil("start") { app.graph.stateFlow.value.takeIf { it !== InitialState } }
        val window = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = { ComposeHost.compositionOf(window.get()) }
        fun waitFor(text: String): Composition = waitUntil("$text on:\n" + screen().dump()) { screen().takeIf { it.find(text) != null } }

        waitFor("Homeserver").type("Homeserver", "localhost")
        screen().click("Continue")
        waitFor(shown).click(button)
        val page = waitUntil("browser") { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        waitFor("Finish signing in in the browser. You'll come back here when you're done.")

        val browser = Browser()
        assertNull(browser.open(page))
        browser.type("User", "alice")
        browser.type("Password", "secret")
        val back = browser.press("Continue")!!
        window.newIntent(back)

        waitFor("No chats yet")
        assertEquals("@alice:localhost", (app.graph.stateFlow.value as Connected).session.userId)
    }
}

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
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppFixture
import unnamed.ComposeHost
import unnamed.Composition
import unnamed.Connected
import unnamed.awaitMain
import unnamed.awaitShown

@RunWith(RobolectricTestRunner::class)
class BrowserSignInTest {
    @get:Rule
    val fixture = AppFixture()
    private val app get() = fixture.app

    @After
    fun done() {
        System.clearProperty(Homeserver.Settings.OAUTH)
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
        fixture.started()
        val window = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = { ComposeHost.compositionOf(window.get()) }
        fun waitFor(text: String): Composition = awaitShown(window.get(), text)

        waitFor("Homeserver").type("Homeserver", "localhost")
        screen().click("Continue")
        waitFor(shown).click(button)
        val page = awaitMain({ "no browser" }) { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        waitFor("Finish signing in in the browser. You'll come back here when you're done.")

        val browser = Browser()
        assertNull(browser.open(page))
        browser.type("User", "alice")
        browser.type("Password", "alice-pw")
        val back = browser.press("Continue")!!
        window.newIntent(back)

        waitFor("No chats yet")
        assertEquals("@alice:localhost", (app.graph.stateFlow.value as Connected).session.userId)
    }
}

/*
 * Signing in through the server's own website or its legacy single sign-on from the
 * program's start: on a new install MainActivity shows the sign-in; for a server that signs in
 * through its website the form hands the server's sign-in page to the browser, and for one without
 * it (OAuth turned off) the SSO button hands over its SSO page; the person signs in there, and the
 * browser's return to the app's login scheme, delivered to MainActivity, signs the app in and opens
 * the room list.
 */
package com.raldevex.chatctrl

import org.matrix.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppFixture
import unnamed.Connected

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

    /** From the server step, the form's button (found once shown appears) opens the browser's page; the app then holds Alice's session. */
    private fun signInInTheBrowser(shown: String, button: String) {
        fixture.signInInTheBrowser(shown, button)
        assertEquals("@alice:localhost", (app.graph.stateFlow.value as Connected).session.userId)
    }
}

/*
 * The account screen's rows (SignInScreen tag 1) used as a person would: from the main window as
 * MainActivity composes it, for Bob signed in on the stand-in homeserver, the rows reached from the
 * rooms tab's account button show the account's state and follow it when it changes (the display
 * name, the recovery state under "Encryption & recovery"), and the Profile row opens his own
 * profile. The account page's row is there only while its address is known, which a password
 * sign-in never gives: for Alice signed in from the program's start through the server's website,
 * Manage account hands the browser the account page that the server's OAuth metadata names.
 */
package unnamed

import device.Browser
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun rowsFollowTheAccountStateAndOpenTheProfile() {
        // A room of his, whose member event brings a change of his profile to the session.
        val manager = fixture.signIn(fixture.roomOfAlice("Lunch"))
        val screen = fixture.show()
        screen.awaitShown("You")
        screen.click("You")
        screen.awaitShown("Bob")
        screen.awaitShown("Recovery is off")
        assertNull(screen.find("Manage account"))

        runBlocking { enableRecovery(ClientBridge().apply { this.manager = manager }) }
        fixture.hs.accounts.setDisplayName(runBlocking { manager.client.session().accessToken }, null)
        screen.awaitShown("Recovery is on")
        screen.awaitShown("No display name")
        assertNull(screen.find("Recovery is off"))

        screen.click("Profile")
        screen.awaitShown("Copy Matrix ID")
    }

    @Test
    fun manageAccountOpensTheAccountPageOfABrowserSignIn() {
        val window = fixture.signInInTheBrowser().get()
        awaitShown(window, "You").click("You")
        awaitShown(window, "Manage account").click("Manage account")
        val page = awaitMain({ "no browser" }) { shadowOf(fixture.app).nextStartedActivity }

        val metadata = JSONObject(URL(fixture.hs.baseUrl + "/_matrix/client/v1/auth_metadata").readText())
        val browser = Browser()
        assertNull(browser.open(page))
        assertEquals(metadata.getString("account_management_uri"), browser.url)
        assertTrue(browser.text().contains("Your sessions"))
    }
}

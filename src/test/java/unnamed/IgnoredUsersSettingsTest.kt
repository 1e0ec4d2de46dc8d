/*
 * The ignored users settings from the main window as MainActivity composes it, for Bob signed in on the stand-in
 * homeserver where he ignores Alice: the settings page, reached from the account screen, lists her
 * under the ignored users, and its Unignore takes her off his ignore list on the homeserver and off
 * the page. Ignoring from a profile is UserProfileScreenTest's.
 */
package unnamed

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IgnoredUsersSettingsTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun theSettingsListTheIgnoredUserAndUnignoreTakesHerOff() {
        fixture.signIn()
        val token = fixture.manager.client.session().accessToken
        fixture.hs.accounts.ignoreUser(token, "@alice:localhost")
        val screen = fixture.show()
        screen.awaitShown("You")
        screen.click("You")
        screen.awaitShown("Settings")
        screen.click("Settings")
        screen.awaitShown("Ignored users")
        screen.awaitShown("@alice:localhost")
        screen.click("Unignore")
        screen.await("Alice is still ignored") {
            fixture.hs.accounts.accountData(token, "m.ignored_user_list")?.optJSONObject("ignored_users")?.has("@alice:localhost") == false
        }
        screen.await("the ignored users are still shown") { screen.find("Ignored users") == null }
    }
}

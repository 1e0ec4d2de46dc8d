/*
 * The notification settings from the main window as MainActivity composes it, for Bob signed
 * in on the in-memory homeserver: on the settings page, the Mentions switch turns the user-mention
 * push rule off on the homeserver through the SDK's notification settings, and on again.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    @Test
    fun theMentionsSwitchSetsThePushRuleOnTheHomeserver() {
        val manager = fixture.signIn()
        fixture.hs.accounts.ignoreUser(manager.client.session().accessToken, "@carol:localhost")
        val settings = runBlocking { manager.client.getNotificationSettings() }
        assertTrue(runBlocking { settings.isUserMentionEnabled() })
        val screen = fixture.show()
        screen.openSettings()
        screen.awaitShown("Mentions")
        screen.await("the direct chats' mode") { screen.find("Direct chats")!!.parent().children.last().text == "All messages" }
        // The settings' load ends with the ignored users: once they show, a flip is not set back.
        screen.awaitShown("@carol:localhost")

        fun switchedOn() = screen.find("Mentions")!!.parent.children.firstNotNullOf { it.checkedState() }

        screen.toggle("Mentions")
        assertEquals(false, switchedOn())
        screen.await("the mention rule is still on") { !runBlocking { settings.isUserMentionEnabled() } }
        screen.toggle("Mentions")
        screen.await("the mention rule is still off") { runBlocking { settings.isUserMentionEnabled() } }
        assertEquals(true, switchedOn())
    }
}

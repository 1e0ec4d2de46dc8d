/*
 * The devices screen from the start: the account's second device, signed in elsewhere, is listed on the devices
 * page (reached from the rooms tab's account button); its Remove asks for the account password,
 * which signs it out, and the reloaded list and the homeserver are left with this device only.
 */
package unnamed

import org.matrix.rustcomponents.sdk.server.Homeserver
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevicesScreenTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    @Before
    fun setUp() {
        fixture.signIn()
    }

    @Test
    fun anotherDeviceIsListedAndSignedOutWithThePassword() {
        val hs = Homeserver.get()
        hs.accounts.login("@bob:localhost", "bob-pw", "Old phone", null)
        val token = fixture.manager.client.session().accessToken
        val screen = fixture.show()
        screen.awaitShown("No chats yet")
        screen.click("You")
        screen.awaitShown("Devices")
        screen.click("Devices")
        screen.awaitShown("Old phone")
        screen.awaitShown("This device")
        screen.click("Remove")
        screen.awaitShown("Password")
        screen.type("Password", "bob-pw")
        screen.click("Continue")
        screen.awaitShown("Signed out")
        screen.click("Signed out")
        screen.await("Old phone is shown") { screen.find("Old phone") == null }
        screen.awaitShown("Test device")
        assertEquals(listOf(fixture.manager.deviceId), hs.accounts.devices(token).map { it.deviceId })
    }
}

/*
 * Recovery from the start (the security page under the navigation host as MainActivity composes it), as
 * Bob signed in on a second device while his first device has set up recovery: the page's
 * recovery section takes the recovery key; a wrong key is refused with the reason shown (the key
 * itself left out of it), and the right one (spaces around it are dropped) opens the account's
 * secrets here and closes the key field.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.RecoveryState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurityPageTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    @Test
    fun theSecurityPageTakesTheRecoveryKeyOfTheFirstDevice() {
        val first = fixture.device("first")
        val key = runBlocking { enableRecovery(ClientBridge().apply { manager = first }) } as String
        val manager = fixture.signIn()
        val screen = fixture.show()
        screen.openAccountRow("Encryption & recovery")
        screen.awaitShown("Enter recovery key")
        screen.click("Enter recovery key")
        assertEquals(RecoveryState.INCOMPLETE, manager.client.encryption().recoveryState())

        screen.type("Recovery key or passphrase", key.reversed())
        screen.click("Continue")
        screen.await("the wrong key is not refused") { screen.dump().contains("That key didn't work") }
        assertFalse(screen.dump().lines().first { "That key didn't work" in it }.contains(key.reversed()))
        assertEquals(RecoveryState.INCOMPLETE, manager.client.encryption().recoveryState())

        screen.type("Recovery key or passphrase", "  $key\n")
        screen.click("Continue")
        screen.await("the key is not taken") { screen.find("Continue") == null }
        assertEquals(RecoveryState.ENABLED, manager.client.encryption().recoveryState())
    }
}

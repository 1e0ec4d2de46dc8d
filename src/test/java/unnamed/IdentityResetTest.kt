/*
 * The identity reset from the start (the security page under the navigation host as MainActivity composes it), as
 * Bob signed in on this device while his first device holds the account's identity: the page's
 * "Can't confirm? Reset your identity" asks for the account password, and Confirm reset carries the
 * reset out with it. A wrong password is refused and leaves the identity as it was; the right one
 * gives the account a new identity that this device alone holds, so it is verified and the first
 * device no longer is.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.VerificationState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityResetTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    @Test
    fun thePasswordAuthorisesTheResetAndOnlyThisDeviceIsVerifiedAfterIt() {
        val phone = fixture.device("phone").client
        val manager = fixture.signIn()
        val screen = fixture.show()
        screen.openAccountRow("Encryption & recovery")
        screen.awaitShown("Can't confirm? Reset your identity")
        screen.click("Can't confirm? Reset your identity")

        screen.awaitShown("Password")
        screen.type("Password", "not-the-password")
        screen.click("Confirm reset")
        screen.awaitShown("Wrong username or password.")
        check(screen.find("Confirm reset") != null) { "the refusal closed the reset" }
        assertEquals(VerificationState.VERIFIED, runBlocking { phone.encryption().verificationState() })

        screen.type("Password", "bob-pw")
        screen.click("Confirm reset")
        screen.awaitShown("Your identity was reset.")
        assertEquals(VerificationState.VERIFIED, runBlocking { manager.client.encryption().verificationState() })
        assertEquals(VerificationState.UNVERIFIED, runBlocking { phone.encryption().verificationState() })
    }
}

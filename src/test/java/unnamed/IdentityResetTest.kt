/*
 * Resetting the account's cryptographic identity from a second device (J58), as the reset prompt
 * carries it out with the account's password: a wrong password is refused and leaves the identity
 * as it was; the right one gives the account a new identity that this device alone holds, so it is
 * verified and the account's first device no longer is.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.VerificationState
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityResetTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    @Test
    fun thePasswordAuthorisesTheResetAndOnlyThisDeviceIsVerifiedAfterIt() = runBlocking {
        val phone = fixture.device("phone").client
        val laptop = fixture.device("laptop").client
        val resetter = IdentityResetter()
        resetter.handle = laptop.encryption().resetIdentity()
        resetter.userId = "@bob:localhost"

        try {
            resetCrossSigning(resetter, "not-the-password")
            fail("a wrong password reset the identity")
        } catch (expected: Exception) {
        }
        assertEquals(VerificationState.VERIFIED, phone.encryption().verificationState())

        resetCrossSigning(resetter, "bob-pw")
        assertEquals(VerificationState.VERIFIED, laptop.encryption().verificationState())
        assertEquals(VerificationState.UNVERIFIED, phone.encryption().verificationState())
    }
}

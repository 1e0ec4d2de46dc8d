/*
 * Verifying this device with another of the account's devices, as the session verification
 * delegate runs it: a request from the other device is taken up by itself (accepted, and the emoji
 * comparison started), the same emoji reach both devices, and once both say they match the
 * verification ends as verified.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionVerificationTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    @Test
    fun anIncomingRequestIsTakenUpAndEndsVerifiedWhenBothConfirm() = runBlocking {
        val phone = Verifier(fixture.device("phone", syncing = true))
        val laptop = fixture.signIn()
        val channel = EventChannel<Any?>(VerificationNone)
        val delegate = SessionVerificationDelegate(laptop, channel)
        delegate.loadController()

        phone.controller.requestDeviceVerification()

        // Each step takes sync round trips between the two devices, which a loaded machine can stretch
        // past ten seconds.
        val shown = withTimeout(30_000) { channel.first { it is EmojisShown } } as EmojisShown
        assertEquals(withTimeout(30_000) { phone.emoji.await() }.map { it.symbol() }, shown.emojis.map { it.symbol })

        phone.controller.approveVerification()
        delegate.runAndReportErrors { it.approveVerification() }
        assertEquals(VerifiedState, withTimeout(30_000) { channel.first { it === VerifiedState || it is FailedState } })
        withTimeout(30_000) { phone.done.await() }
    }
}

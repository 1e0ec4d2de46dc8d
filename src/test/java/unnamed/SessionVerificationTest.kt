/*
 * Verifying this device with another of the account's devices, as the session verification
 * delegate runs it: a request from the other device is taken up by itself (accepted, and the emoji
 * comparison started), the same emoji reach both devices, and once both say they match the
 * verification ends as verified.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.rustcomponents.sdk.SessionVerificationControllerDelegate
import org.gallarel.rustcomponents.sdk.SessionVerificationData
import org.gallarel.rustcomponents.sdk.SessionVerificationRequestDetails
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
        val phone = fixture.device("phone", syncing = true)
        val laptop = fixture.signIn()
        val channel = EventChannel<Any?>(VerificationNone)
        val delegate = SessionVerificationDelegate(laptop, channel)
        delegate.loadController()

        val phoneEmoji = CompletableDeferred<List<String>>()
        val phoneDone = CompletableDeferred<Unit>()
        val phoneController = phone.client.getSessionVerificationController()
        phoneController.setDelegate(object : SessionVerificationControllerDelegate {
            override fun didReceiveVerificationRequest(details: SessionVerificationRequestDetails) = Unit
            override fun didAcceptVerificationRequest() = Unit
            override fun didStartSasVerification() = Unit
            override fun didReceiveVerificationData(data: SessionVerificationData) {
                if (data is SessionVerificationData.Emojis) phoneEmoji.complete(data.emojis.map { it.symbol() })
            }
            override fun didFail() = Unit
            override fun didCancel() = Unit
            override fun didFinish() {
                phoneDone.complete(Unit)
            }
        })
        phoneController.requestDeviceVerification()

        // Each step takes sync round trips between the two devices, which a loaded machine can stretch
        // past ten seconds.
        val shown = withTimeout(30_000) { channel.first { it is EmojisShown } } as EmojisShown
        assertEquals(withTimeout(30_000) { phoneEmoji.await() }, shown.emojis.map { it.symbol })

        phoneController.approveVerification()
        delegate.runAndReportErrors { it.approveVerification() }
        assertEquals(VerifiedState, withTimeout(30_000) { channel.first { it === VerifiedState || it is FailedState } })
        withTimeout(30_000) { phoneDone.await() }
    }
}

/*
 * Linking a new device by scanning its code from this one: the grant's progress, as the SDK
 * reports it to QrLoginProgressForwarder, reaches the link's state as the steps the link-device
 * screen shows: connecting, the check code to type on the new device, approving the sign-in at
 * the account page (answered through the continuation sender), and done.
 */
package unnamed

import org.gallarel.rustcomponents.sdk.ContinuationMessageSender
import org.gallarel.rustcomponents.sdk.GrantQrLoginProgress
import org.gallarel.rustcomponents.sdk.NoHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrGrantProgressTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    @Test
    fun theGrantsStepsReachTheLinkState() {
        val holder = MatrixClientHolder(fixture.signIn())
        val forwarder = QrLoginProgressForwarder().apply { viewModel = holder }

        forwarder.onUpdate(GrantQrLoginProgress.Starting)
        assertSame(ConnectingState, holder.flow.value)
        forwarder.onUpdate(GrantQrLoginProgress.EstablishingSecureChannel(42u, "42"))
        assertEquals("42", (holder.flow.value as ShowCodeState).code)
        val sender = ContinuationMessageSender(NoHandle)
        forwarder.onUpdate(GrantQrLoginProgress.WaitingForAuth("https://localhost/account", sender))
        val approve = holder.flow.value as ApproveState
        assertEquals("https://localhost/account", approve.verificationUri)
        assertSame(sender, approve.continuationSender)
        forwarder.onUpdate(GrantQrLoginProgress.Done)
        assertSame(DoneState, holder.flow.value)
    }
}

/*
 * Session verification from the start: the security page's verify button (for a device signed in after the account's identity
 * was set up on another) leads to the verify route, whose "Use another
 * device" asks the account's other device; once that device takes the request up, the route shows
 * the verification screen's emoji comparison, the same emoji as the other device's, and "They
 * match" there, with the other device's confirmation, ends the verification with this device
 * verified.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.matrix.rustcomponents.sdk.VerificationState
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyRouteTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")
    private lateinit var manager: MatrixSyncManager
    private lateinit var phone: Verifier

    @Before
    fun setUp() {
        val device = fixture.device("phone", syncing = true)
        // The person at the phone takes a verification request up at once.
        phone = Verifier(device, takeUp = true)
        // Recovery set up on the phone signs the account's identity there, so this device signed in
        // next is an unverified device of it.
        runBlocking { enableRecovery(ClientBridge().apply { manager = device }) }
        manager = fixture.signIn()
    }

    @Test
    fun theOtherDeviceVerifiesThisOneThroughTheVerifyRoute() {
        val screen = fixture.show()

        // Each step takes sync round trips between the two devices.
        fun await(what: String) = awaitMain({ "$what is not shown (${manager.verificationStateFlow.value}):\n${screen.dump()}" }, 30_000) {
            screen.recomposeIfNeeded()
            screen.find(what)
        }

        await("No chats yet")
        screen.click("You")
        await("Encryption & recovery")
        screen.click("Encryption & recovery")
        await("Verify this device")
        screen.click("Verify this device")
        await("Use another device")
        screen.click("Use another device")
        await("They match")
        val emoji = runBlocking { withTimeout(30_000) { phone.emoji.await() } }
        emoji.forEach { await(it.description()) }
        screen.click("They match")
        runBlocking { phone.controller.approveVerification() }
        runBlocking { withTimeout(30_000) { phone.done.await() } }
        awaitMain({ "not verified:\n${screen.dump()}" }, 30_000) {
            manager.verificationStateFlow.value.takeIf { it == VerificationState.VERIFIED }
        }
    }
}

/*
 * The security page (UserProfileContent's second variant) composed with the Compose stand-in for a
 * second device of bob's, against the in-memory homeserver: while the device is unverified the page
 * offers to verify it, and the button starts that (J56); its recovery section takes the recovery
 * key set up on the first device: a wrong key is refused with the reason shown, and the right one
 * (spaces around it are dropped) opens the account's secrets here and closes the key field (J57).
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.RecoveryState
import org.gallarel.rustcomponents.sdk.VerificationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecurityPageTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    private val scope = object : Scope {
        override val coroutineContext = Dispatchers.Default + SupervisorJob()
    }

    @Test
    fun theUnverifiedDeviceIsOfferedVerificationAndTakesTheRecoveryKey() {
        val first = fixture.device("first")
        val key = runBlocking { enableRecovery(ClientBridge().apply { manager = first }) } as String
        val manager = fixture.signIn()
        val verifications = ArrayList<Any?>()
        val status = StateFactory.mutableCell(null)
        val page = UserProfileContent(1)
        page.syncManager = manager
        page.context = RuntimeEnvironment.getApplication()
        page.scope = scope
        page.service = ClientBridge().apply { this.manager = manager }
        page.callback = Callback()
        page.profile = StateFactory.mutableCell(VerificationState.UNVERIFIED)
        page.userId = object : ComposeAction<Any> { override fun invoke(): Any = verifications.add("device") }
        page.verified = StateFactory.mutableCell(true)
        page.busy = StateFactory.mutableCell(false)
        page.ignored = StateFactory.mutableCell("")
        page.moderationTarget = StateFactory.mutableCell(null)
        page.onVerify = StateFactory.mutableCell(false)
        page.onStartChat = status
        page.permissions = StateFactory.mutableCell(false)
        val composition = fixture.compose { c -> page.invoke(ContentPadding.of(0f, 0f, 0f, 0f), c, 0) }

        assertNotNull(composition.find("Verify this device to read your encrypted messages."))
        composition.click("Verify this device")
        assertEquals(listOf<Any?>("device"), verifications)

        composition.click("Enter recovery key")
        composition.type("Recovery key or passphrase", key.reversed())
        composition.click("Continue")
        composition.await("the key is not refused") { status.value == null && (page.moderationTarget as State<*>).value != null }
        val error = (page.moderationTarget as State<*>).value as String
        assertTrue(error.startsWith("That key didn't work"))
        assertNotNull(composition.find(error))
        assertEquals(RecoveryState.INCOMPLETE, manager.client.encryption().recoveryState())

        composition.type("Recovery key or passphrase", "  $key\n")
        composition.click("Continue")
        composition.await("the key is not taken") { status.value == null && (page.permissions as State<*>).value == true }
        assertNull(composition.find("Continue"))
        assertEquals(false, (page.verified as State<*>).value)
        assertEquals(RecoveryState.ENABLED, manager.client.encryption().recoveryState())
        composition.dispose()
    }
}

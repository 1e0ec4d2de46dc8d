/*
 * J60's lock screen: once a PIN is set in the settings the saved session is sealed under the vault's
 * key, so after a restart the lock screen shows instead of the chats; a wrong PIN says so and is
 * counted, and the right one opens the lock and the sealed session, whose room list then shows.
 * Leaving the app closes the lock again after its delay (at once by default) over the open session.
 */
package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLockScreenTest {
    @get:Rule
    val fixture = AppFixture()

    /** Saves the PIN as the setup saves it (the setup's own path is AppLockSettingsTest's). */
    private fun setPin(pin: String) = runBlocking {
        val scope = this
        SuspendingAction(fixture.graph, pin, null, 0.toByte()).invoke(object : CoroutineScope2, CoroutineScope3, CoroutineScope by scope {}, null)
    }

    @Test
    fun afterARestartThePinUnlocksTheSealedSession() {
        device.Keystore.install()
        fixture.signIn()
        setPin("135790")

        fixture.app.onCreate()
        val screen = fixture.show()
        screen.awaitShown("Enter your current PIN")
        screen.type("Pin", "246800")
        screen.click("Continue")
        screen.awaitShown("Wrong PIN")
        assertEquals(1, fixture.app.getSharedPreferences("app_lock_vault", Context.MODE_PRIVATE).getInt("pin_failed", 0))

        screen.type("Pin", "135790")
        screen.click("Continue")
        screen.awaitShown("No chats yet")
        assertNull(screen.find("Enter your current PIN"))
        assertTrue(BiometricAuth.isEnabled())
        assertEquals("@bob:localhost", fixture.app.graph.client?.userId)
    }

    @Test
    fun leavingTheAppClosesTheLockOverTheOpenSession() {
        device.Keystore.install()
        val session = fixture.signIn()
        setPin("135790")
        val screen = fixture.show()
        screen.awaitShown("No chats yet")

        val instrumentation = android.app.ActivityThread.currentActivityThread().instrumentation
        instrumentation.callActivityOnPause(fixture.activity)
        instrumentation.callActivityOnStop(fixture.activity)
        assertFalse(BiometricAuth.isEnabled())
        assertNull(fixture.graph.session.masterKey)
        screen.awaitShown("Enter your current PIN")

        screen.type("Pin", "135790")
        screen.click("Continue")
        screen.awaitShown("No chats yet")
        assertSame(session, fixture.graph.client)
    }
}

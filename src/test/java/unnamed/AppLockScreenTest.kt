/*
 * The app lock's lock screen: once a PIN is set in the settings the saved session is sealed under the vault's
 * key, so after a restart the lock screen shows instead of the chats; a wrong PIN says so and is
 * counted, and the right one opens the lock and the sealed session, whose room list then shows.
 * Leaving the app closes the lock again after its delay (at once by default) over the open session.
 * A fingerprint unlock turned on in the settings (a fingerprint confirms it) opens the lock too, with
 * a finger the device knows. An older PIN lock (the lock settings' PIN hash, no vault) shows the same
 * lock screen, counts wrong PINs and locks out from the fifth.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.util.Base64
import java.security.SecureRandom
import java.time.Duration
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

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
        assertTrue(BiometricAuth.isUnlocked())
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
        assertFalse(BiometricAuth.isUnlocked())
        assertNull(fixture.graph.session.masterKey)
        screen.awaitShown("Enter your current PIN")

        screen.type("Pin", "135790")
        screen.click("Continue")
        screen.awaitShown("No chats yet")
        assertSame(session, fixture.graph.client)
    }

    @Test
    fun anOlderPinLockCountsWrongPinsAndLocksOutFromTheFifth() {
        fixture.signIn()
        // The PIN as an older version kept it: its PBKDF2 hash and salt in the lock settings.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec("135790".toCharArray(), salt, 120000, 256)).encoded
        val prefs = fixture.app.getSharedPreferences("app_lock", Context.MODE_PRIVATE)
        prefs.edit().putString("pin_salt", Base64.encodeToString(salt, Base64.NO_WRAP)).putString("pin_hash", Base64.encodeToString(hash, Base64.NO_WRAP)).commit()

        fixture.app.onCreate()
        val screen = fixture.show()
        for (failures in 1..5) {
            screen.awaitShown("Enter your current PIN")
            screen.type("Pin", "246800")
            screen.click("Continue")
            screen.await("failure $failures counted") { prefs.getInt("pin_failed", 0) == failures && screen.find("Wrong PIN") != null }
        }
        // Locked out for 30 seconds: not even the right PIN is taken.
        screen.type("Pin", "135790")
        screen.click("Continue")
        assertFalse(BiometricAuth.isUnlocked())
        assertEquals(5, prefs.getInt("pin_failed", 0))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        screen.click("Continue")
        screen.awaitShown("No chats yet")
        assertTrue(BiometricAuth.isUnlocked())
        assertEquals(0, prefs.getInt("pin_failed", 0))
    }

    @Test
    fun aFingerprintTurnedOnInTheSettingsOpensTheLock() {
        device.Keystore.install()
        fixture.signIn()
        setPin("135790")
        val screen = fixture.show()
        screen.openSettings()
        screen.toggle("Unlock with fingerprint")
        assertTrue(device.Fingerprint.touch(true))
        screen.await("the fingerprint unlock is on") { fixture.graph.session.bioSet.value == true }

        val instrumentation = android.app.ActivityThread.currentActivityThread().instrumentation
        instrumentation.callActivityOnPause(fixture.activity)
        instrumentation.callActivityOnStop(fixture.activity)
        screen.awaitShown("Enter your current PIN")
        // The prompt shows with the lock screen; a finger the device doesn't know leaves it locked.
        screen.await("the prompt shows") { device.Fingerprint.touch(false) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BiometricAuth.isUnlocked())

        assertTrue(device.Fingerprint.touch(true))
        screen.await("the lock opens") { screen.find("Enter your current PIN") == null }
        assertTrue(BiometricAuth.isUnlocked())
        assertNotNull(fixture.graph.session.masterKey)
    }
}

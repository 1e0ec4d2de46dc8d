/*
 * The app lock from the main window's settings (You, then Settings): the privacy section's App lock PIN row
 * opens the PIN setup, where a PIN entered twice becomes the app lock's (the vault holds it and
 * its row offers to change it); then the lock's delay and hiding the screen content are chosen
 * there and kept in the "app_lock" prefs, where the app reads them at start.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLockSettingsTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun aPinIsSetUpAndTheLockChosen() {
        // The device's keystore, which setting a PIN clears of the fingerprint's key.
        device.Keystore.install()
        fixture.signIn()
        val screen = fixture.show()
        screen.openSettings()

        screen.click("Set up a PIN to lock ChatCtrl")
        screen.type("Pin", "135790")
        screen.click("Continue")
        assertTrue(screen.dump(), screen.find("Enter the new PIN again") != null)
        screen.type("Pin", "135790")
        screen.click("Continue")
        screen.awaitShown("Change your PIN")
        assertTrue(fixture.graph.session.hasPin())
        screen.await("the PIN setup is still shown") { screen.find("Enter the new PIN again") == null }

        screen.click("Lock after")
        screen.click("1 minute in the background")
        screen.toggle("Hide screen content")
        val prefs = fixture.app.getSharedPreferences("app_lock", 0)
        assertEquals("MINUTE_1", prefs.getString("lock_timeout", null))
        assertEquals(LockDelay.MINUTE_1, fixture.graph.connection.lockDelayState())
        assertEquals(true, prefs.getBoolean("hide_screenshots", false))
    }
}

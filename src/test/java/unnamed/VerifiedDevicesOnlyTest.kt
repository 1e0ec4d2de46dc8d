/*
 * Sending only to verified devices, from the main window as MainActivity composes it, on the settings page (the settings route:
 * SettingsHost, NotificationSettings2) for a session of the stand-in homeserver: turning "Send
 * only to verified devices" on asks first; its OK keeps the choice in the "settings" prefs, where
 * the app reads it at start, and restarts the app into the main screen.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import com.raldevex.chatctrl.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerifiedDevicesOnlyTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    @Test
    fun theSwitchAsksThenKeepsTheChoiceAndRestarts() {
        val app = fixture.app
        fixture.signIn()
        val screen = fixture.show()
        screen.openSettings()
        screen.awaitShown("Send only to verified devices")

        screen.toggle("Send only to verified devices")
        screen.recomposeIfNeeded()
        assertTrue(screen.dump(), screen.find("Send only to verified devices?") != null)
        screen.click("OK")

        assertEquals(true, app.getSharedPreferences("settings", 0).getBoolean("verified_devices_only", false))
        val restart = shadowOf(fixture.activity).nextStartedActivity
        assertEquals("com.raldevex.chatctrl.AppRestart\$RestartActivity", restart.component!!.className)
        assertEquals(MainActivity::class.java.name, restart.getParcelableExtra("next", Intent::class.java)!!.component!!.className)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/*
 * The pulse appearance section from the main window's settings (You, then Settings): its wallpaper
 * accent switch turns the setting on, shows it on, and keeps it in the "appearance" prefs.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PulseAppearanceTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun theWallpaperAccentSwitchIsKept() {
        fixture.signIn()
        val screen = fixture.show()
        screen.openSettings()

        screen.toggle("Wallpaper accent")
        val prefs = fixture.app.getSharedPreferences("appearance", 0)
        assertEquals(true, prefs.getBoolean("wallpaper_accent", false))
        assertEquals(false, prefs.contains("reduce_transparency"))
        assertEquals(true, screen.find("Wallpaper accent")!!.parent.children[3].checked)
    }
}

/*
 * The chats section of the settings page (ChatSettingsContent) from the main window's settings
 * (You, then Settings): flipping the link previews switch writes the setting to the "settings"
 * prefs and redraws the section, whose row for previews in encrypted chats is drawn only while
 * previews are on; when previews are turned on again that row comes back with its own switch, which
 * turns those previews on (they start off). The bubbles row opens the style dialog, and the style
 * chosen there is written to the prefs.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatSettingsScreenTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun linkPreviewsSwitchWritesTheSettingAndRedrawsItsRows() {
        fixture.signIn()
        val screen = fixture.show()
        screen.openSettings()
        val prefs = fixture.app.getSharedPreferences("settings", 0)

        screen.toggle("Link previews")
        assertEquals(false, prefs.getBoolean("link_previews", true))
        screen.await("the previews switch is not off") { screen.find("Link previews")!!.parent.children[3].checked == false }
        assertNull(screen.find("Previews in encrypted chats"))

        screen.toggle("Link previews")
        screen.awaitShown("Previews in encrypted chats")
        screen.toggle("Previews in encrypted chats")
        assertEquals(true, prefs.getBoolean("link_previews_e2ee", false))
        screen.await("the encrypted previews switch is not on") { screen.find("Previews in encrypted chats")!!.parent.children[3].checked == true }
    }

    @Test
    fun theBubblesRowOpensTheStyleDialogAndKeepsTheChosenStyle() {
        fixture.signIn()
        val screen = fixture.show()
        screen.openSettings()

        screen.click("Bubbles")
        screen.awaitShown("Square corners, one per message")
        screen.click("Classic")
        screen.await("the classic style is not kept") {
            fixture.app.getSharedPreferences("settings", 0).getInt("bubble_style", 0) == BubbleStyle.CLASSIC.ordinal
        }
    }
}

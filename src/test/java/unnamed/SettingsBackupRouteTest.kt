/*
 * The settings backup from the main window's settings (You, then Settings): Export settings saves the settings
 * where the device's document picker says; a setting changed after it is offered back by Import
 * settings from that document, and Apply takes it over, in the screen and in the "settings" prefs.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.raldevex.chatctrl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsBackupRouteTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun anExportedSettingComesBackThroughTheImport() {
        fixture.signIn()
        val screen = fixture.show()
        screen.openSettings()
        val backup = fixture.folder.root.resolve("settings.json")
        fun pick(action: String) {
            val asked = shadowOf(fixture.activity).nextStartedActivityForResult
            assertEquals(action, asked.intent.action)
            shadowOf(fixture.activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(backup)))
        }

        screen.click("Export settings")
        pick(Intent.ACTION_CREATE_DOCUMENT)
        screen.await("no backup saved") { ShadowToast.getTextOfLatestToast() == fixture.app.getString(R.string.backup_saved) }
        assertTrue(backup.readText().contains("\"chatAvatars\": true"))

        screen.toggle("Chat avatars")
        val prefs = fixture.app.getSharedPreferences("settings", 0)
        assertEquals(false, prefs.getBoolean("chat_avatars", true))
        screen.click("Import settings")
        pick(Intent.ACTION_OPEN_DOCUMENT)
        screen.awaitShown("The backup would change these settings.")
        screen.click("Apply")

        assertEquals(null, screen.find("The backup would change these settings."))
        assertEquals(true, prefs.getBoolean("chat_avatars", false))
        assertEquals(true, fixture.graph.stateHolder.chatAvatars.value)
    }
}

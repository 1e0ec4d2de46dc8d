/*
 * J63 from the settings route (SettingsHost, NotificationSettings2): Export settings saves the
 * settings where the device's document picker says; a setting changed after it is offered back by
 * Import settings from that document, and Apply takes it over, in the screen and in the "settings"
 * prefs.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.R
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.NativeClient
import org.gallarel.rustcomponents.sdk.NativeSyncService
import org.gallarel.rustcomponents.sdk.ObjectHandles
import org.gallarel.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.UniffiWithHandle
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsBackupRouteTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() {
        Homeserver.reset()
    }

    @Test
    fun anExportedSettingComesBackThroughTheImport() {
        val app = RuntimeEnvironment.getApplication() as ChatCtrlApp
        AppContext.context = app
        ChatCtrlApp.instance = app
        System.setProperty(Homeserver.Settings.ACCOUNTS, folder.newFile("accounts").apply { writeText("@bob:localhost bob-pw Bob\n") }.path)
        Homeserver.reset()
        val manager = runBlocking {
            val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
            client.login("bob", "bob-pw", "phone", null)
            val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
            val store = folder.newFolder("store")
            MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        }
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val navigator = RouteController(activity)
        ComposeHost.setContent(activity, ComposableLambda(1, true, object : BinaryFunction {
            override fun invoke(c: Any?, changed: Any?): Any? = SettingsHost.show(manager, navigator, c as Composer)
        }))
        val screen = ComposeHost.compositionOf(activity)
        val backup = folder.root.resolve("settings.json")
        fun pick(action: String) {
            val asked = shadowOf(activity).nextStartedActivityForResult
            assertEquals(action, asked.intent.action)
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(backup)))
        }
        fun waitUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done()) {
                assertTrue(screen.dump(), System.currentTimeMillis() < deadline)
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
                screen.recomposeIfNeeded()
            }
        }

        screen.click("Export settings")
        pick(Intent.ACTION_CREATE_DOCUMENT)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.backup_saved) }
        assertTrue(backup.readText().contains("\"chatAvatars\": true"))

        screen.toggle("Chat avatars")
        assertEquals(false, app.getSharedPreferences("settings", 0).getBoolean("chat_avatars", true))
        screen.click("Import settings")
        pick(Intent.ACTION_OPEN_DOCUMENT)
        waitUntil { screen.find("The backup would change these settings.") != null }
        screen.click("Apply")

        assertEquals(null, screen.find("The backup would change these settings."))
        assertEquals(true, app.getSharedPreferences("settings", 0).getBoolean("chat_avatars", false))
        assertEquals(true, ServiceRegistry.services().settings!!.settings.chatAvatars.value)
        shadowOf(Looper.getMainLooper()).idle()
        manager.dispose()
    }
}

/*
 * J61 from the settings route (SettingsHost, NotificationSettings2) for a session of the stand-in
 * homeserver: turning "Send only to verified devices" on asks first; its OK keeps the choice in
 * the "settings" prefs, where the app reads it at start, and restarts the app into the main screen.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import com.raldevex.chatctrl.ChatCtrlApp
import com.raldevex.chatctrl.MainActivity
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

@RunWith(RobolectricTestRunner::class)
class VerifiedDevicesOnlyTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() {
        Homeserver.reset()
    }

    @Test
    fun theSwitchAsksThenKeepsTheChoiceAndRestarts() {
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

        screen.toggle("Send only to verified devices")
        screen.recomposeIfNeeded()
        assertTrue(screen.dump(), screen.find("Send only to verified devices?") != null)
        screen.click("OK")

        assertEquals(true, app.getSharedPreferences("settings", 0).getBoolean("verified_devices_only", false))
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals("com.raldevex.chatctrl.AppRestart\$RestartActivity", restart.component!!.className)
        assertEquals(MainActivity::class.java.name, restart.getParcelableExtra("next", Intent::class.java)!!.component!!.className)
        shadowOf(Looper.getMainLooper()).idle()
        manager.dispose()
    }
}

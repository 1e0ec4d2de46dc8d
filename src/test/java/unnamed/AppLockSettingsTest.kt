/*
 * J60 from the settings route (SettingsHost, NotificationSettings2): the privacy section's App lock
 * PIN row opens the PIN setup, where a PIN entered twice becomes the app lock's (the vault holds it
 * and its row offers to change it); then the lock's delay and hiding the screen content are chosen
 * there and kept in the "app_lock" prefs, where the app reads them at start.
 */
package unnamed

import android.os.Looper
import com.raldevex.chatctrl.ChatCtrlApp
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
class AppLockSettingsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() {
        Homeserver.reset()
    }

    @Test
    fun aPinIsSetUpAndTheLockChosen() {
        // The device's keystore, which setting a PIN clears of the fingerprint's key.
        device.Keystore.install()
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
        val graph = app.getGraph()

        screen.click("Set up a PIN to lock ChatCtrl")
        screen.type("Pin", "135790")
        screen.click("Continue")
        assertTrue(screen.dump(), screen.find("Enter the new PIN again") != null)
        screen.type("Pin", "135790")
        screen.click("Continue")
        val deadline = System.currentTimeMillis() + 20_000
        while (screen.find("Change your PIN") == null) {
            assertTrue(screen.dump(), System.currentTimeMillis() < deadline)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            screen.recomposeIfNeeded()
        }
        assertTrue(graph.session.hasPin())
        assertEquals(null, screen.find("Enter the new PIN again"))

        screen.click("Lock after")
        screen.click("1 minute in the background")
        screen.toggle("Hide screen content")
        val prefs = app.getSharedPreferences("app_lock", 0)
        assertEquals("MINUTE_1", prefs.getString("lock_timeout", null))
        assertEquals(LockDelay.MINUTE_1, graph.connection.lockDelayState())
        assertEquals(true, prefs.getBoolean("hide_screenshots", false))
        shadowOf(Looper.getMainLooper()).idle()
        manager.dispose()
    }
}

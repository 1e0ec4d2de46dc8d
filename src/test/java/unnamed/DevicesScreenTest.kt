/*
 * J59 from the start: the account's second device, signed in elsewhere, is listed on the devices
 * page (reached from the rooms tab's account button); its Remove asks for the account password,
 * which signs it out, and the reloaded list and the homeserver are left with this device only.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DevicesScreenTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var manager: MatrixSyncManager
    private lateinit var graph: SessionController

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as ChatCtrlApp
        AppContext.context = app
        ChatCtrlApp.instance = app
        ProcessLifecycleOwner.get()
        val accounts = folder.newFile("accounts").apply { writeText("@bob:localhost bob-pw Bob\n") }
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
        manager = runBlocking {
            val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
            client.login("bob", "bob-pw", "Test device", null)
            val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
            val store = folder.newFolder("store")
            MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1")).also {
                it.scope.launch { it.setupRoomList() }
                it.start()
            }
        }
        graph = SessionController()
        graph.app = app
        graph.scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        graph.stateFlow = MutableStateFlow(Connected(manager))
        graph.lock = graph.stateFlow
        app.graph = graph
    }

    @After
    fun tearDown() {
        graph.scope.cancel()
        manager.dispose()
        Homeserver.reset()
    }

    @Test
    fun anotherDeviceIsListedAndSignedOutWithThePassword() {
        val hs = Homeserver.get()
        hs.accounts.login("@bob:localhost", "bob-pw", "Old phone", null)
        val token = manager.client.session().accessToken
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val content = ContentBuilder(1.toByte())
        content.activity = activity
        ComposeHost.setContent(activity, ComposableLambda(686961863, true, content))
        val screen = ComposeHost.compositionOf(activity)

        fun await(what: String, shown: Boolean = true) {
            val deadline = System.currentTimeMillis() + 10_000
            while ((screen.find(what) != null) != shown) {
                check(System.currentTimeMillis() < deadline) { "$what is ${if (shown) "not " else ""}shown:\n${screen.dump()}" }
                shadowOf(Looper.getMainLooper()).idle()
                screen.recomposeIfNeeded()
                Thread.sleep(20)
            }
        }

        await("No chats yet")
        screen.click("You")
        await("Devices")
        screen.click("Devices")
        await("Old phone")
        await("This device")
        screen.click("Remove")
        await("Password")
        screen.type("Password", "bob-pw")
        screen.click("Continue")
        await("Signed out")
        screen.click("Signed out")
        await("Old phone", shown = false)
        await("Test device")
        assertEquals(listOf(manager.deviceId), hs.accounts.devices(token).map { it.deviceId })
    }
}

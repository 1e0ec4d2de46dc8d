/*
 * The main window's content as MainActivity sets it (ContentBuilder kind 1 under ComposeHost) over
 * a signed-in session of the stand-in homeserver: the chat screen's navigation host starts at the
 * rooms tab, the new-chat route's screen appears when its button navigates there, the explore
 * tab's when the new-chat screen leads to the public rooms, back returns to the rooms tab, and the
 * account's and the security page's screens follow from the rooms tab's account button; the
 * explore tab lists the server's published rooms, found by the app's directory search (J36).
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
import org.gallarel.rustcomponents.sdk.server.CreateRoom
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertNull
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
class NavigationHostTest {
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
    fun eachRouteShowsItsScreenAndBackReturns() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val content = ContentBuilder(1.toByte())
        content.activity = activity
        ComposeHost.setContent(activity, ComposableLambda(686961863, true, content))
        val screen = ComposeHost.compositionOf(activity)

        fun awaitShown(text: String) {
            val deadline = System.currentTimeMillis() + 10_000
            while (screen.find(text) == null) {
                check(System.currentTimeMillis() < deadline) { "$text is not shown" }
                shadowOf(Looper.getMainLooper()).idle()
                screen.recomposeIfNeeded()
                Thread.sleep(20)
            }
        }

        awaitShown("No chats yet")
        screen.click("New chat")
        awaitShown("Search people")
        assertNull(screen.find("No chats yet"))
        screen.click("Explore")
        awaitShown("Search rooms")
        screen.click("Back")
        awaitShown("No chats yet")
        assertNull(screen.find("Search rooms"))
        screen.click("You")
        awaitShown("Encryption & recovery")
        screen.click("Encryption & recovery")
        awaitShown("This device")
    }

    /** J36: the explore tab lists the server's public rooms through the app's directory search. */
    @Test
    fun exploreListsThePublicRooms() {
        val token = runBlocking { manager.client.session().accessToken }
        Homeserver.get().rooms.createRoom(token, CreateRoom(name = "Open Lounge", preset = "public_chat", publish = true))
        Homeserver.get().rooms.createRoom(token, CreateRoom(name = "Quiet Lounge"))
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val content = ContentBuilder(1.toByte())
        content.activity = activity
        ComposeHost.setContent(activity, ComposableLambda(686961863, true, content))
        val screen = ComposeHost.compositionOf(activity)
        fun awaitShown(text: String) {
            val deadline = System.currentTimeMillis() + 10_000
            while (screen.find(text) == null) {
                check(System.currentTimeMillis() < deadline) { "$text is not shown" }
                shadowOf(Looper.getMainLooper()).idle()
                screen.recomposeIfNeeded()
                Thread.sleep(20)
            }
        }
        awaitShown("New chat")
        screen.click("New chat")
        awaitShown("Explore")
        screen.click("Explore")
        awaitShown("Open Lounge")
        assertNull(screen.find("Quiet Lounge"))
    }
}

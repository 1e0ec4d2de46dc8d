/*
 * Moderation from a member's profile opened from the room (J44), as MainActivity composes the app,
 * with Bob, who made the room, signed in on the native library's stand-in homeserver: the room's
 * people list opens Alice's profile from the room, whose moderation rows Bob's rights allow;
 * removing her asks for a reason, which her leave carries, and banning her bans her.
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
import org.gallarel.rustcomponents.sdk.Client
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
class ModerationTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var client: Client
    private lateinit var manager: MatrixSyncManager
    private lateinit var graph: SessionController
    private lateinit var roomId: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as ChatCtrlApp
        AppContext.context = app
        ChatCtrlApp.instance = app
        ProcessLifecycleOwner.get()
        val accounts = folder.newFile("accounts").apply { writeText("@alice:localhost alice-pw Alice\n@bob:localhost bob-pw Bob\n") }
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
        manager = runBlocking {
            client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
            client.login("bob", "bob-pw", "Test device", null)
            roomId = Homeserver.get().rooms.createRoom(client.session().accessToken, CreateRoom(name = "Lunch", invite = listOf("@alice:localhost")))
            val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
            val store = folder.newFolder("store")
            MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1")).also {
                it.scope.launch { it.setupRoomList() }
                it.start()
            }
        }
        val started = app.graph
        graph = SessionController()
        graph.app = app
        graph.stateHolder = started.stateHolder
        graph.cache = started.cache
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
    fun aProfileFromTheRoomRemovesWithAReasonAndBans() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val content = ContentBuilder(1.toByte())
        content.activity = activity
        ComposeHost.setContent(activity, ComposableLambda(686961863, true, content))
        val screen = ComposeHost.compositionOf(activity)

        fun await(what: String, condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 15_000
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "$what:\n" + screen.dump() }
                shadowOf(Looper.getMainLooper()).idle()
                screen.recomposeIfNeeded()
                Thread.sleep(20)
            }
        }
        val hs = Homeserver.get()
        fun alice() = hs.rooms.members(client.session().accessToken, roomId).single { it.userId == "@alice:localhost" }

        await("the room list") { screen.find("Lunch") != null }
        screen.click("Lunch")
        await("the room") { screen.find("Room info") != null }
        screen.click("Room info")
        await("the details") { screen.find("People") != null }
        screen.click("People")
        await("the people") { screen.find("@alice:localhost") != null }
        screen.click("@alice:localhost")
        await("the moderation rows") { screen.find("Remove from room") != null }

        screen.click("Remove from room")
        screen.type("Reason", "Off topic")
        screen.click("OK")
        await("her removal") { alice().membership == "leave" }
        check(hs.rooms.messages(client.session().accessToken, roomId, null, true, 50).events
            .any { it.type == "m.room.member" && it.stateKey == "@alice:localhost" && it.content.optString("reason") == "Off topic" }) { "the reason was not given" }

        screen.click("Ban from room")
        screen.click("OK")
        await("her ban") { alice().membership == "ban" }
    }
}

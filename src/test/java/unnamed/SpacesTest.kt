/*
 * A space's rooms from the explore tab (J37), as MainActivity composes the app, with Bob signed in
 * on the native library's stand-in homeserver and in Alice's space: Browse spaces lists his spaces;
 * choosing one lists its rooms, a tap on one he is not in joins it, and once the list shows him in
 * it, a tap opens it.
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
import org.json.JSONArray
import org.json.JSONObject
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
class SpacesTest {
    @get:Rule
    val folder = TemporaryFolder()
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
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null).accessToken
        val spaceId = hs.rooms.createRoom(alice, CreateRoom(name = "Team", preset = "public_chat", roomType = "m.space", invite = listOf("@bob:localhost")))
        roomId = hs.rooms.createRoom(alice, CreateRoom(name = "General", preset = "public_chat"))
        hs.rooms.sendStateEvent(alice, spaceId, "m.space.child", roomId, JSONObject().put("via", JSONArray().put("localhost")))
        manager = runBlocking {
            val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
            client.login("bob", "bob-pw", "Test device", null)
            client.joinRoomById(spaceId).close()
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
    fun aSpacesRoomIsJoinedThenOpened() {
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
        val bob = hs.accounts.login("@bob:localhost", "bob-pw", null, null).accessToken

        await("the room list") { screen.find("New chat") != null }
        screen.click("New chat")
        await("the new chat") { screen.find("Explore") != null }
        screen.click("Explore")
        await("the explore tab") { screen.find("Browse spaces") != null }
        screen.click("Browse spaces")
        await("his spaces") { screen.find("Team") != null }
        screen.click("Team")
        await("the space's rooms") { screen.find("General") != null }
        screen.click("General")
        await("the join") { hs.rooms.members(bob, roomId).any { it.userId == "@bob:localhost" && it.membership == "join" } }
        await("the list showing him in it") { screen.find("2 members") != null }
        screen.click("General")
        await("the room opened") { screen.find("Room info") != null }
    }
}

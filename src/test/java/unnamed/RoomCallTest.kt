/*
 * J46 from the room screen (RoomScreen under the navigation host, as MainActivity composes it), on
 * the native library's stand-in homeserver where Alice shares a room with Bob, who is signed in:
 * the header's call button (CallEntryAction kind 0) checks that the server takes calls and opens
 * the call screen to start the room's call.
 */
package unnamed

import android.content.Intent
import com.raldevex.chatctrl.call.CallActivity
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
class RoomCallTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var manager: MatrixSyncManager
    private lateinit var graph: SessionController
    private lateinit var roomId: String
    private lateinit var alice: String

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
        alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null).accessToken
        roomId = hs.rooms.createRoom(alice, CreateRoom(name = "Trip", invite = listOf("@bob:localhost")))
        hs.rooms.sendEvent(alice, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "send me the ticket"))
        manager = runBlocking {
            val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
            client.login("bob", "bob-pw", "Test device", null)
            client.joinRoomById(roomId).close()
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
    fun theHeadersCallButtonStartsTheRoomsCall() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val content = ContentBuilder(1.toByte())
        content.activity = activity
        ComposeHost.setContent(activity, ComposableLambda(686961863, true, content))
        val screen = ComposeHost.compositionOf(activity)

        fun awaitShown(text: String) {
            val deadline = System.currentTimeMillis() + 15_000
            while (screen.find(text) == null) {
                check(System.currentTimeMillis() < deadline) { "$text is not shown on:\n" + screen.dump() }
                shadowOf(Looper.getMainLooper()).idle()
                screen.recomposeIfNeeded()
                Thread.sleep(20)
            }
        }

        awaitShown("Trip")
        screen.click("Trip")
        awaitShown("send me the ticket")
        screen.click("Call")
        val deadline = System.currentTimeMillis() + 15_000
        var started: Intent? = null
        while (started == null) {
            check(System.currentTimeMillis() < deadline) { "no call started:\n" + screen.dump() }
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            Thread.sleep(20)
        }
        check(started.component?.className == CallActivity::class.java.name) { "not the call screen: $started" }
        check(started.getStringExtra("call_mode") == "start" && started.getStringExtra("call_room_id") == roomId) { "not this room's call: ${started.extras}" }
    }
}

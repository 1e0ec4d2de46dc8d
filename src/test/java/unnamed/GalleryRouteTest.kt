/*
 * J33 from the main window as MainActivity sets it (ContentBuilder kind 1 under ComposeHost) over a
 * signed-in session of the stand-in homeserver: the media row of a room's details opens the room's
 * gallery (MessageListUi.GalleryRoute), which lists the room's media, its image as a tile under
 * the header of the month it was sent in, and leaves the room's text messages out.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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
import org.junit.Assert.assertNotNull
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
class GalleryRouteTest {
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
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        manager = runBlocking {
            val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
                .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
            client.login("bob", "bob-pw", "Test device", null)
            roomId = hs.rooms.createRoom(alice.accessToken, CreateRoom(name = "Lunch", invite = listOf("@bob:localhost")))
            client.joinRoomById(roomId).close()
            hs.rooms.sendEvent(alice.accessToken, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "see the beach"))
            val png = java.io.ByteArrayOutputStream().also {
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            val beach = hs.media.upload(alice.accessToken, png, "image/png", "beach.png")
            hs.rooms.sendEvent(alice.accessToken, roomId, "m.room.message",
                JSONObject().put("msgtype", "m.image").put("body", "beach.png").put("url", beach))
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
    fun theGalleryRouteListsTheRoomsMedia() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val content = ContentBuilder(1.toByte())
        content.activity = activity
        ComposeHost.setContent(activity, ComposableLambda(686961863, true, content))
        val screen = ComposeHost.compositionOf(activity)

        fun await(what: String, condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "$what:\n" + screen.dump() }
                shadowOf(Looper.getMainLooper()).idle()
                screen.recomposeIfNeeded()
                Thread.sleep(20)
            }
        }

        await("the room list") { screen.find("Lunch") != null }
        screen.click("Lunch")
        await("the room") { screen.find("Room info") != null }
        screen.click("Room info")
        await("the details") { screen.find("Media and files") != null }
        screen.click("Media and files")
        // The room's image shows as a tile, with its picture, under its month's header; its text message is not listed.
        await("the room's image") { screen.find("Photo from Alice")?.image != null }
        assertNotNull(screen.find(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date())))
        assertNull(screen.find("see the beach"))
    }
}

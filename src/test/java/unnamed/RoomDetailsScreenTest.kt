/*
 * The room details screen (RoomDetailsContent) composed with the Compose stand-in as Bob, in a room
 * Alice made and Bob joined on the native library's stand-in homeserver: the favourite switch sets
 * the room's favourite tag (J42).
 */
package unnamed

import androidx.lifecycle.ProcessLifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomDetailsScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var client: Client
    private lateinit var manager: MatrixSyncManager
    private lateinit var roomId: String

    @Before
    fun setUp() = runBlocking {
        AppContext.context = RuntimeEnvironment.getApplication()
        ChatCtrlApp.instance = RuntimeEnvironment.getApplication() as ChatCtrlApp
        ProcessLifecycleOwner.get()
        val accounts = folder.newFile("accounts").apply { writeText("@alice:localhost alice-pw Alice\n@bob:localhost bob-pw Bob\n") }
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
        val hs = Homeserver.get()
        val aliceToken = hs.accounts.login("@alice:localhost", "alice-pw", null, null).accessToken
        client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login("bob", "bob-pw", "Test device", null)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder("store")
        manager = MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        manager.start()
        roomId = hs.rooms.createRoom(aliceToken, CreateRoom(name = "Lunch", invite = listOf("@bob:localhost")))
        client.joinRoomById(roomId).close()
    }

    @After
    fun tearDown() {
        manager.dispose()
        Homeserver.reset()
    }

    private fun favourite(): Boolean = runBlocking { client.getRoom(roomId)!!.roomInfo().isFavourite }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
    }

    @Test
    fun favouriteSwitchTagsTheRoom() {
        val app = RuntimeEnvironment.getApplication()
        val controller = RoomController()
        controller.room = client.getRoom(roomId)!!
        controller.scope = manager.scope
        controller.syncService = manager
        val content = RoomDetailsContent()
        content.roomInfo = RoomInfo().apply { roomId = this@RoomDetailsScreenTest.roomId; name = "Lunch"; pinnedEvents = emptyList() }
        content.viewModel = controller
        content.context = app
        content.settingsState = SnapshotState(RoomPermissions(true, true, false, false, false, true, true, true, false, true))
        val composition = Composition(CompositionLocalMap.EMPTY.plus(arrayOf(AndroidLocals.context.provides(app))))
        composition.setContent { c: Any?, _: Any? -> content.invoke(ContentPadding.of(0f, 0f, 0f, 0f), c, 0) }

        composition.toggle("Favourite")
        waitFor { favourite() }
        assertTrue(favourite())

        composition.dispose()
    }
}

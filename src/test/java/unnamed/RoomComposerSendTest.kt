/*
 * The message sheet's items that work on a message (J21 copy, J22 pin), each taken from the
 * sheet's click handler to the room on the native library's stand-in homeserver, where Bob is
 * signed in and Alice shares the room with him.
 */
package unnamed

import android.content.ClipboardManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.raldevex.chatctrl.ChatCtrlApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomComposerSendTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var client: Client
    private lateinit var manager: MatrixSyncManager
    private lateinit var presenter: TimelinePresenter
    private lateinit var roomId: String
    private lateinit var aliceToken: String

    private val sheet = SnapshotState(null)

    @Before
    fun setUp() = runBlocking {
        AppContext.context = RuntimeEnvironment.getApplication()
        ChatCtrlApp.instance = RuntimeEnvironment.getApplication() as ChatCtrlApp
        ProcessLifecycleOwner.get()
        val accounts = folder.newFile("accounts").apply { writeText("@alice:localhost alice-pw Alice\n@bob:localhost bob-pw Bob\n") }
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
        val hs = Homeserver.get()
        aliceToken = hs.accounts.login("@alice:localhost", "alice-pw", null, null).accessToken
        client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login("bob", "bob-pw", "Test device", null)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder("store")
        manager = MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        manager.start()
        // Bob may pin (the pinned events are state, above a member's default level).
        val levels = JSONObject().put("users", JSONObject().put("@alice:localhost", 100).put("@bob:localhost", 50))
        roomId = hs.rooms.createRoom(aliceToken, CreateRoom(name = "Lunch", invite = listOf("@bob:localhost"), powerLevelOverride = levels))
        client.joinRoomById(roomId).close()
        presenter = TimelinePresenter(manager, client.getRoom(roomId)!!)
        TimelineLoader(presenter).invoke(object : CoroutineScope3, CoroutineScope by presenter.scope {})
    }

    @After
    fun tearDown() {
        presenter.dispose()
        manager.dispose()
        Homeserver.reset()
    }

    private suspend fun sent(until: (Message) -> Boolean): Message = withTimeout(10_000) {
        presenter.itemsFlow.first { items -> items.any { it is Message && it.eventId != null && until(it) } }
    }.first { it is Message && it.eventId != null && until(it) } as Message

    private fun aliceSays(body: String): String =
        Homeserver.get().rooms.sendEvent(aliceToken, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", body))

    @Test
    fun copyPutsTheMessageTextOnTheClipboard() {
        val app = RuntimeEnvironment.getApplication()
        val copy = CopyTextContinuation(1)
        copy.context = app
        copy.text = "see you at noon"
        copy.sheetState = sheet
        copy.invoke()
        assertEquals("see you at noon", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun pinThenUnpinAMessage() = runBlocking {
        val noon = aliceSays("meet at noon")
        val message = sent { it.eventId == noon }
        suspend fun pinned(expected: Boolean) = withTimeout(10_000) {
            while ((message.eventId in presenter.room.roomInfo().pinnedEventIds) != expected) delay(20)
        }
        for (isPinned in listOf(false, true)) {
            val pin = PinContinuation(0)
            pin.presenter = presenter
            pin.message = message
            pin.pinned = isPinned
            pin.sheetState = sheet
            pin.invoke()
            pinned(!isPinned)
        }
    }
}

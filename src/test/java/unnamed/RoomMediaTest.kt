/*
 * A room's attachments against the native library's stand-in homeserver: a picked file goes out
 * through the attachment send path as a file message carrying its caption and size, the room
 * gallery's media timeline (the presenter opened as the gallery opens it) lists that file and
 * leaves the room's text messages out, and the sent file comes back through the media download
 * (MediaFileUtils.launchRequest) into the media cache with the bytes that were sent.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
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
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomMediaTest {
    @get:Rule
    val fixture = AppFixture()
    private val folder get() = fixture.folder

    private lateinit var client: Client
    private lateinit var manager: MatrixSyncManager
    private lateinit var roomId: String
    private lateinit var aliceToken: String

    @Before
    fun setUp() = runBlocking {
        val hs = Homeserver.get()
        aliceToken = hs.accounts.login("@alice:localhost", "alice-pw", null, null).accessToken
        client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login("bob", "bob-pw", "Test device", null)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder("store")
        manager = MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        manager.start()
        roomId = hs.rooms.createRoom(aliceToken, CreateRoom(name = "Trip", invite = listOf("@bob:localhost")))
        client.joinRoomById(roomId).close()
    }

    @After
    fun tearDown() {
        manager.dispose()
    }

    private suspend fun open(media: Boolean): TimelinePresenter {
        val presenter = TimelinePresenter(manager, client.getRoom(roomId)!!, isMainTimeline = media)
        TimelineLoader(presenter).invoke(object : CoroutineScope3, CoroutineScope by presenter.scope {})
        return presenter
    }

    private suspend fun messages(presenter: TimelinePresenter, until: (List<Message>) -> Boolean): List<Message> =
        withTimeout(10_000) {
            presenter.itemsFlow.first { items -> until(items.filterIsInstance<Message>()) }
        }.filterIsInstance<Message>()

    private suspend fun sendTicket(presenter: TimelinePresenter) {
        val picked = folder.newFile("ticket.pdf").apply { writeBytes(ByteArray(1234) { it.toByte() }) }
        // The first file carries the caption; the last argument is the event replied to, none here.
        SendFilesAction(listOf(Uri.fromFile(picked)), presenter, RuntimeEnvironment.getApplication(), "boarding pass", null)
            .send(presenter.timeline!!)
    }

    @Test
    fun pickedFileIsSentAsAFileMessage() = runBlocking {
        val room = open(media = false)
        sendTicket(room)

        val sent = messages(room) { list -> list.any { it.eventId != null && it.content is FileContent } }
            .single { it.content is FileContent }.content as FileContent
        assertEquals("boarding pass", sent.caption)
        assertEquals(1234L, sent.sizeBytes)
        assertNull(room.errorState.value)
        room.dispose()
    }

    @Test
    fun galleryListsTheRoomsFilesAndLeavesTextOut() = runBlocking {
        Homeserver.get().rooms.sendEvent(aliceToken, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "see you at the station"))
        sendTicket(open(media = false))

        val gallery = open(media = true)
        val shown = messages(gallery) { list -> list.any { it.content is FileContent } }
        assertEquals(listOf("boarding pass"), shown.map { (it.content as FileContent).caption })
        gallery.dispose()
    }

    @Test
    fun sentFileDownloadsIntoTheMediaCache() = runBlocking {
        val room = open(media = false)
        sendTicket(room)
        val sent = messages(room) { list -> list.any { it.eventId != null && it.content is FileContent } }
            .single { it.content is FileContent }.content as FileContent

        // launchRequest is called as the compiled callers call it, with their continuation last.
        val app = RuntimeEnvironment.getApplication()
        val file = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            MediaFileUtils.launchRequest(app, manager, sent.sourceJson, sent.body, sent.mimeType, object : Continuation2(cont) {
                override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
            })
        } as File
        assertEquals(File(app.cacheDir, "media").canonicalPath, file.parentFile.canonicalPath)
        assertArrayEquals(ByteArray(1234) { it.toByte() }, file.readBytes())
        room.dispose()
    }
}

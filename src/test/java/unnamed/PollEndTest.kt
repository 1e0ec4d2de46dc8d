/*
 * Ending a poll from the message sheet: the sheet's end_poll handler ends the poll the message
 * started through the presenter's timeline, the timeline then shows the poll as ended, and the
 * sheet closes. The room, its timeline and the poll live in the native library's stand-in
 * homeserver; the presenter opens the timeline as the room screen does.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.NativeClient
import org.gallarel.rustcomponents.sdk.NativeSyncService
import org.gallarel.rustcomponents.sdk.ObjectHandles
import org.gallarel.rustcomponents.sdk.PollKind
import org.gallarel.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.UniffiWithHandle
import org.gallarel.rustcomponents.sdk.server.CreateRoom
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PollEndTest {
    @get:Rule
    val fixture = AppFixture()
    private val folder get() = fixture.folder

    private suspend fun poll(presenter: TimelinePresenter, question: String, ended: Boolean) =
        withTimeout(10_000) {
            presenter.itemsFlow.first { items ->
                items.any { it is Message && it.eventId != null && (it.content as? Poll)?.let { p -> p.question == question && p.ended == ended } == true }
            }
        }.first { it is Message && (it.content as? Poll)?.question == question } as Message

    @Test
    fun endPollItemEndsThePollAndClosesTheSheet() = runBlocking {
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login("bob", "bob-pw", "Test device", null)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder("store")
        val manager = MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        manager.start()
        val roomId = hs.rooms.createRoom(alice.accessToken, CreateRoom(name = "Lunch", invite = listOf("@bob:localhost")))
        client.joinRoomById(roomId).close()

        val presenter = TimelinePresenter(manager, client.getRoom(roomId)!!)
        TimelineLoader(presenter).invoke(object : CoroutineScope3, kotlinx.coroutines.CoroutineScope by presenter.scope {})
        presenter.timeline!!.createPoll("Where to?", listOf("Pizza", "Soup"), 1u, PollKind.DISCLOSED)
        val message = poll(presenter, "Where to?", ended = false)

        val sheet = SnapshotState(message)
        val endPoll = SimpleActionContinuation(0.toByte())
        endPoll.presenter = presenter
        endPoll.message = message
        endPoll.sheetState = sheet
        endPoll.invoke()

        assertNull(sheet.value)
        val ended = poll(presenter, "Where to?", ended = true)
        assertEquals(message.eventId, ended.eventId)
        presenter.dispose()
        manager.dispose()
    }
}

/*
 * The room list's rows as the sync manager builds them from the homeserver's rooms: an invite is
 * listed as an invite naming who sent it, and once joined the same row shows the last message and
 * its sender. The client signs in through the SDK; its sync service comes from the native
 * library's stand-in, as the SDK hands one over.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomListRowsTest {
    @get:Rule
    val fixture = AppFixture()
    private val folder get() = fixture.folder

    @Test
    fun inviteRowNamesTheInviterAndJoinedRowShowsTheLastMessage() = runBlocking {
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        val client = ClientBuilder().serverNameOrHomeserverUrl("localhost")
            .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
        client.login("bob", "bob-pw", "Test device", null)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(ObjectHandles.get<NativeClient>(client.uniffiCloneHandle()))))
        val store = folder.newFolder("store")
        val manager = MatrixSyncManager(client, syncService, ClientState(store, store, "passphrase", "1"))
        manager.scope.launch { manager.setupRoomList() }
        manager.start()

        val roomId = hs.rooms.createRoom(alice.accessToken, CreateRoom(name = "Plans", invite = listOf("@bob:localhost")))
        val invite = withTimeout(10_000) { manager.roomsFlow.first { it.isNotEmpty() } }.single()
        assertEquals(roomId, invite.roomId)
        assertEquals("Plans", invite.name)
        assertEquals(true, invite.isInvite)
        assertEquals("Alice", invite.inviterName)

        client.joinRoomById(roomId).close()
        hs.rooms.sendEvent(alice.accessToken, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "hello bob"))
        val joined = withTimeout(10_000) { manager.roomsFlow.first { it.single().lastMessage == "hello bob" } }.single()
        assertEquals(false, joined.isInvite)
        assertEquals("Alice", joined.lastSender)
        assertEquals(2L, joined.memberCount)
        manager.dispose()
    }
}

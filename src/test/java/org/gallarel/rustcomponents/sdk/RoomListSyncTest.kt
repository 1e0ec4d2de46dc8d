/*
 * Two accounts on the in-memory homeserver: Alice invites Bob to a room, and Bob's room list,
 * filtered as the app filters it and fed by his running sync service, shows the invite as a diff;
 * Bob joins through the Room the diff gave him, and the next diff shows the room joined. Every
 * step after the setup goes through the bindings.
 */
package org.gallarel.rustcomponents.sdk

import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.server.CreateRoom
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class RoomListSyncTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val clients = ArrayList<NativeClient>()

    @Before
    fun setUp() {
        val accounts = File(folder.root, "accounts").apply { writeText("@alice:localhost alice-pw\n@bob:localhost bob-pw\n") }
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
    }

    @After
    fun tearDown() {
        clients.forEach { it.close() }
        Homeserver.reset()
    }

    @Test
    fun invitedRoomAppearsInTheRoomListAndTurnsJoinedAfterJoining() = runBlocking {
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        val bob = NativeClient(hs.baseUrl, null).apply { session = hs.accounts.login("@bob:localhost", "bob-pw", null, null) }
        clients.add(bob)
        val syncService = SyncService(UniffiWithHandle, ObjectHandles.insert(NativeSyncService(bob)))

        val batches = LinkedBlockingQueue<List<RoomListEntriesUpdate>>()
        val entries = syncService.roomListService().allRooms().entriesWithDynamicAdapters(
            200u,
            object : RoomListEntriesListener {
                override fun onUpdate(roomEntriesUpdate: List<RoomListEntriesUpdate>) {
                    batches.add(roomEntriesUpdate)
                }
            },
        )
        entries.controller().setFilter(
            RoomListEntriesDynamicFilterKind.All(
                listOf(RoomListEntriesDynamicFilterKind.NonLeft, RoomListEntriesDynamicFilterKind.DeduplicateVersions),
            ),
        )
        syncService.start()
        assertEquals(listOf(RoomListEntriesUpdate.Reset(emptyList())), next(batches))

        val roomId = hs.rooms.createRoom(alice.accessToken, CreateRoom(name = "Plans", invite = listOf("@bob:localhost")))
        val invited = (next(batches).single() as RoomListEntriesUpdate.PushFront).value
        assertEquals(roomId, invited.id())
        assertEquals(Membership.INVITED, invited.roomInfo().membership)
        assertEquals("@alice:localhost", invited.roomInfo().inviter?.userId)

        invited.join()
        val joined = next(batches).single() as RoomListEntriesUpdate.Set
        assertEquals(0u, joined.index)
        assertEquals(roomId, joined.value.id())
        assertEquals(Membership.JOINED, joined.value.roomInfo().membership)
    }

    private fun next(batches: LinkedBlockingQueue<List<RoomListEntriesUpdate>>): List<RoomListEntriesUpdate> =
        batches.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no room list update within 10 seconds")
}

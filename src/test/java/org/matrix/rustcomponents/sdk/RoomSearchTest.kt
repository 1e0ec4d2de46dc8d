/*
 * The public room directory's search through the bindings, against the native library's stand-in:
 * a search term finds a published room by a word of its name (the explore tab's test lists the
 * directory without one).
 */
package org.matrix.rustcomponents.sdk

import java.io.File
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class RoomSearchTest {
    private lateinit var accounts: File

    @Before
    fun setUp() {
        accounts = File.createTempFile("accounts", ".txt")
        // One account per line, tab-separated: user id, password, display name.
        accounts.writeText("@alice:localhost\tcorrect horse\tAlice\n")
        System.setProperty(Homeserver.Settings.ACCOUNTS, accounts.path)
        Homeserver.reset()
    }

    @After
    fun tearDown() {
        // Resetting after each test as well keeps the rooms made here out of the next test.
        Homeserver.reset()
        accounts.delete()
    }

    private suspend fun signedIn(): Client =
        ClientBuilder().serverNameOrHomeserverUrl("localhost").slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE).build()
            .also { it.login("alice", "correct horse", "Test device", null) }

    // What a listener was last told, waited for up to ten seconds.
    private fun <T> await(what: String, read: () -> T, done: (T) -> Boolean): T {
        // Polls every 20 ms until the deadline. On timeout it fails with the value last read.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            read().let { if (done(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what in ${read()}")
    }

    @Test
    fun theDirectorySearchFindsAPublishedRoomByName() = runBlocking {
        val client = signedIn()
        val hs = Homeserver.get()
        val token = client.session().accessToken
        // Both names contain "Lounge", so the term alone cannot tell them apart. Only this room is
        // public and published, so only it belongs in the directory.
        hs.rooms.createRoom(token, CreateRoom(name = "Open Lounge", preset = "public_chat", publish = true))
        hs.rooms.createRoom(token, CreateRoom(name = "Quiet Lounge"))

        val rooms = ArrayList<String?>()
        val search = client.roomDirectorySearch()
        search.results(object : RoomDirectorySearchEntriesListener {
            // Updates may arrive on another thread, so the list is guarded by the same lock the
            // await below reads under. Reset replaces the list, Append extends it, Clear empties
            // it, and any other update fails the test.
            override fun onUpdate(roomEntriesUpdate: List<RoomDirectorySearchEntryUpdate>) = synchronized(rooms) {
                for (u in roomEntriesUpdate) when (u) {
                    is RoomDirectorySearchEntryUpdate.Reset -> { rooms.clear(); rooms.addAll(u.values.map { it.name }) }
                    is RoomDirectorySearchEntryUpdate.Append -> rooms.addAll(u.values.map { it.name })
                    RoomDirectorySearchEntryUpdate.Clear -> rooms.clear()
                    else -> throw AssertionError("unexpected $u")
                }
            }
        })
        // The term is lower case while the room's name is capitalised, so the expected match does
        // not depend on case.
        search.search("lounge", 30u, null)
        // Waits for the first non-empty list and expects it to hold the published room alone.
        assertEquals(listOf("Open Lounge"), await("room", { synchronized(rooms) { rooms.toList() } }) { it.isNotEmpty() })
    }
}

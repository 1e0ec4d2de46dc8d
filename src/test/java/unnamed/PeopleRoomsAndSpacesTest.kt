/*
 * Opening a chat with someone from the new-chat list, as that screen's tap runs it
 * (UserProfileLambda kind 0), and a room link's preview and join (RoomPreviewLookup). Picking a
 * user makes a direct chat they are invited to and hands its id on to be opened; picking them
 * again, once the chat has come back through sync, opens that same chat instead of making another.
 * A link to a public room the user is not in shows its name, topic, address and members, and
 * joining it through the link makes the user a member; a room the user may not see has no preview.
 * Bob signs in through the app's own sign-in, against the native library's stand-in.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.matrix.rustcomponents.sdk.UserProfile
import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PeopleRoomsAndSpacesTest {
    @get:Rule
    val fixture = AppFixture()

    private val screen = object : CoroutineScope2 {
        override val coroutineContext = SupervisorJob() + Dispatchers.Default
    }
    private lateinit var manager: MatrixSyncManager

    @Before
    fun setUp() {
        manager = fixture.signIn()
    }

    @After
    fun tearDown() {
        screen.cancel()
    }

    /** Taps a user in the new-chat list and gives the room the chat opens in. */
    private suspend fun pickUser(bridge: ClientBridge, busy: SnapshotState): String {
        val opened = CompletableDeferred<String>()
        val tap = UserProfileLambda(0.toByte())
        tap.displayName = busy
        tap.profile = UserProfile("@alice:localhost", "Alice", null)
        tap.client = bridge
        tap.onSuccess = { roomId: Any? -> opened.complete(roomId as String) }
        tap.repository = Callback()
        tap.scope = screen
        tap.invoke()
        return withTimeout(10_000) { opened.await() }
    }

    @Test
    fun pickingAUserOpensTheirDirectChatAndPickingThemAgainOpensTheSameOne() = runBlocking {
        val hs = Homeserver.get()
        val bridge = ClientBridge().apply { manager = this@PeopleRoomsAndSpacesTest.manager }
        val busy = SnapshotState(null)

        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        val roomId = pickUser(bridge, busy)
        val members = hs.rooms.members(alice.accessToken, roomId).associate { it.userId to it.membership }
        assertEquals(mapOf("@bob:localhost" to "join", "@alice:localhost" to "invite"), members)
        withTimeout(10_000) { busy.state { it == null } }

        withTimeout(10_000) { manager.roomsFlow.first { rooms -> rooms.any { it.roomId == roomId && it.isDm && it.dmUserId == "@alice:localhost" } } }
        assertEquals(roomId, pickUser(bridge, busy))
        assertEquals(listOf(roomId), manager.roomsFlow.value.map { it.roomId })
    }

    @Test
    fun aRoomLinkShowsThePublicRoomsPreviewAndJoinsIt() = runBlocking {
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        val roomId = hs.rooms.createRoom(alice.accessToken, CreateRoom(name = "Plans", topic = "Weekend", preset = "public_chat", aliasLocalpart = "plans"))
        val hidden = hs.rooms.createRoom(alice.accessToken, CreateRoom(name = "Hidden"))
        val bridge = ClientBridge().apply { manager = this@PeopleRoomsAndSpacesTest.manager }

        val link = RoomPreviewLookup(bridge, " #plans:localhost ", emptyList())
        val preview = link.fetchPreview()!!
        assertEquals(roomId, preview.roomId)
        assertEquals("#plans:localhost", preview.alias)
        assertEquals("Plans", preview.name)
        assertEquals("Weekend", preview.topic)
        assertEquals(1uL, preview.numJoinedMembers)
        assertNull(RoomPreviewLookup(bridge, hidden, listOf("localhost")).fetchPreview())

        // The link dialog's Join (joinRoomLink) joins through the bridge.
        assertEquals(roomId, bridge.lookup(" #plans:localhost ", emptyList()))
        assertEquals("join", hs.rooms.members(alice.accessToken, roomId).single { it.userId == "@bob:localhost" }.membership)
    }

    /** Waits until the state's value passes the check. */
    private suspend fun SnapshotState.state(check: (Any?) -> Boolean) {
        while (!check(value)) kotlinx.coroutines.delay(10)
    }
}

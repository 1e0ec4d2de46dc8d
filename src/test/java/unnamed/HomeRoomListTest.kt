/*
 * The home tab's room list (HomeStatusContent and its rows, J11 and J13) composed with the Compose
 * stand-in over a signed-in session of the stand-in homeserver: an invite comes in as a row naming
 * who sent it, Accept joins the room, the row then shows the room's last message with its sender,
 * and a tap on the row opens the room. With no rooms to show, the list says why: none match the
 * search, whose Clear empties the search and brings back the plain empty list.
 */
package unnamed

import android.content.Context
import com.raldevex.chatctrl.notify.NotificationAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.rustcomponents.sdk.RecoveryState
import org.gallarel.rustcomponents.sdk.VerificationState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeRoomListTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun anAcceptedInviteBecomesARoomRowThatOpensTheRoom() = runBlocking {
        val manager = fixture.signIn()
        val roomId = fixture.roomOfAlice("Plans")

        val context: Context = RuntimeEnvironment.getApplication()
        val scope = object : CoroutineScope2, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {}
        val opened = ArrayList<Any?>()
        val onRoomClick = object : Callback1 {
            override fun invoke(p1: Any?): Any? {
                opened.add(p1)
                return Unit
            }
        }
        val off = States.mutableStateOf(false)
        val search = States.mutableStateOf("")
        val composition = fixture.compose { composer ->
            val roomsState = FlowStates.collectAsState(manager.roomsFlow, composer)
            val home = HomeStatusContent()
            home.notificationsEnabled = off
            home.notificationsBlocked = off
            home.context = context
            home.notificationAccess = NotificationAccess
            home.verificationState = States.mutableStateOf(VerificationState.VERIFIED)
            home.recoveryState = States.mutableStateOf(RecoveryState.ENABLED)
            home.heroDismissed = States.mutableStateOf(true)
            home.roomsLoaded = FlowStates.collectAsState(manager.roomsLoadedFlow, composer)
            home.roomsState = roomsState
            home.filter = RoomFilter.ALL
            home.roomFilter = States.mutableStateOf(RoomFilter.ALL)
            home.searchQuery = search
            home.sortOrder = off
            home.emptyState = search
            home.onRoomClick = onRoomClick
            home.scope = scope
            home.navigator = manager
            home.subtitle = FlowStates.collectAsState(manager.draftPreviews, composer)
            home.selection = States.mutableStateOf(null)
            @Suppress("UNCHECKED_CAST")
            home.rooms = roomsState.value as List<Any?>
            AppContext.lazyColumn(null, null, null, false, null, null, null, true, null, home, composer, 0, 3)
        }

        composition.awaitShown("Alice invited You")
        composition.click("Accept")
        withTimeout(10_000) { manager.roomsFlow.first { it.singleOrNull()?.isInvite == false } }
        fixture.hs.rooms.sendEvent(fixture.alice, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "hello bob"))
        composition.awaitShown("Alice: hello bob")
        composition.click("Plans")
        assertEquals(listOf<Any?>(roomId), opened)
        composition.dispose()
    }

    @Test
    fun anEmptySearchOffersClearWhichEmptiesIt() {
        val off = States.mutableStateOf(false)
        val search = States.mutableStateOf("zzz")
        val filter = States.mutableStateOf(RoomFilter.ALL)
        val composition = fixture.compose { c ->
            val home = HomeStatusContent()
            home.notificationsEnabled = off
            home.notificationsBlocked = off
            home.verificationState = States.mutableStateOf(VerificationState.UNKNOWN)
            home.recoveryState = States.mutableStateOf(RecoveryState.UNKNOWN)
            home.heroDismissed = States.mutableStateOf(true)
            home.roomsLoaded = States.mutableStateOf(true)
            home.roomsState = States.mutableStateOf(emptyList<RoomSummary>())
            home.filter = filter.value as RoomFilter
            home.roomFilter = filter
            home.searchQuery = search
            home.sortOrder = off
            home.emptyState = search
            home.rooms = emptyList<Any?>()
            AppContext.lazyColumn(null, null, null, false, null, null, null, true, null, home, c, 0, 3)
        }

        assertEquals("No chats match", composition.find("No chats match")?.text)
        composition.click("Clear")
        assertEquals("", search.value)
        assertEquals(null, composition.find("No chats match"))
        assertEquals("No chats yet", composition.find("No chats yet")?.text)
        composition.dispose()
    }
}

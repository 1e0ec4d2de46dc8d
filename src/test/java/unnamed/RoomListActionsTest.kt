/*
 * The room list's quick actions from the main window as MainActivity composes it, as Bob in a
 * room Alice shares with him on the native library's stand-in homeserver: the row's options sheet
 * marks the room unread, and the sheet then offers to mark it read, which takes the flag off; its
 * favourite and low-priority items tag the room in Bob's account data, one tag taking the other's
 * place. The room's leave item is
 * RoomJobsTest's.
 */
package unnamed

import org.json.JSONObject
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomListActionsTest {
    @get:Rule
    val fixture = AppFixture()
    private lateinit var roomId: String

    @Before
    fun setUp() {
        roomId = fixture.roomOfAlice("Trip")
        fixture.signIn(roomId)
    }

    /** Bob's room account data of [type] as the homeserver keeps it. */
    private fun roomData(type: String): JSONObject? =
        fixture.hs.accounts.account("@bob:localhost")!!.roomAccountData[roomId]?.get(type)?.content

    /** The sheet's item that shows [item] (the filter chips above may show the same words). */
    private fun sheetItem(screen: Composition, item: String) =
        screen.nodes.firstOrNull { it.kindName() == "ModalBottomSheet" }?.children?.firstOrNull { it.kindName() == "ListItem" && it.find(item) != null }

    /** Opens the sheet (again, as the list shows the room anew) until it offers [item], and taps that. */
    private fun choose(screen: Composition, item: String) {
        screen.awaitValue("the sheet offers no $item") { screen.click("Room options"); sheetItem(screen, item) }.clickAction().invoke()
        screen.await("the sheet stays open") { sheetItem(screen, item) == null }
    }

    @Test
    fun theOptionsSheetMarksUnreadThenReadAndTagsTheRoom() {
        val screen = fixture.show()
        screen.awaitShown("Trip")
        choose(screen, "Mark as unread")
        screen.await("the room is not marked unread") { roomData("m.marked_unread")?.optBoolean("unread") == true }
        choose(screen, "Mark as read")
        screen.await("the room is still marked unread") { roomData("m.marked_unread")?.optBoolean("unread") == false }

        val tags = { roomData("m.tag")?.optJSONObject("tags")?.keys()?.asSequence()?.toSet() }
        choose(screen, "Add to favourites")
        screen.await("the room is no favourite") { tags() == setOf("m.favourite") }
        // A low-priority room is no favourite.
        choose(screen, "Low priority")
        screen.await("the room is not low priority") { tags() == setOf("m.lowpriority") }
    }
}

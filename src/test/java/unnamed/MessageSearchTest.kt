/*
 * Message search from the main window as MainActivity sets it (ContentBuilder kind 1 under ComposeHost) over a
 * signed-in session of the stand-in homeserver: the search button of a room the user is in opens
 * its search route, which shows the search prompt; a query typed there finds the room's message that says it and not the other
 * one, and tapping the message found opens the room at it.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageSearchTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun searchFindsTheMessageAndOpensTheRoomAtIt() {
        val (roomId, screen) = fixture.openRoomOfAlice("Lunch", "pizza place at noon?", "see you there")
        screen.click("Search messages")
        val navigator = screen.table.slots.filterIsInstance<RouteController>().first()
        screen.await("the search prompt") { screen.find("Searches messages stored on this device.") != null }
        screen.type("Search messages", "  pizza ")
        screen.await("the message found") { screen.find("pizza place at noon?") != null }
        assertNull(screen.find("see you there"))
        screen.click("pizza place at noon?")
        screen.await("the room") { navigator.graph.currentEntry()?.destination?.spec?.route == "room/{roomId}?focus={focus}" }
        val arguments = navigator.graph.currentEntry()!!.stateHolder.arguments!!
        assertEquals(roomId, arguments.getString("roomId"))
        assertEquals(true, arguments.getString("focus")?.startsWith("$"))
    }
}

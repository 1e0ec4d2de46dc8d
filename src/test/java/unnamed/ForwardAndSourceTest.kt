/*
 * The message sheet's forward and view source in the room screen, on the native
 * library's stand-in homeserver where Alice shares two rooms with Bob, who is signed in: forward
 * offers the other room, and the message picked goes there as Bob's; view source shows the event's
 * JSON as the timeline holds it.
 */
package unnamed

import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForwardAndSourceTest {
    @get:Rule
    val fixture = AppFixture()
    private lateinit var trip: String
    private lateinit var lunch: String

    @Before
    fun setUp() {
        trip = fixture.roomOfAlice("Trip", "send me the ticket")
        lunch = fixture.roomOfAlice("Lunch")
        fixture.signIn(trip, lunch)
    }

    private fun openSheet(): Composition {
        val screen = fixture.show()
        screen.openRoom("Trip", "send me the ticket")
        screen.click("send me the ticket")
        return screen
    }

    @Test
    fun forwardSendsTheMessageToThePickedRoom() {
        val screen = openSheet()
        screen.awaitShown("Forward")
        screen.click("Forward")
        screen.awaitShown("Lunch")
        screen.click("Lunch")
        screen.awaitShown("Forwarded to Lunch")
        val events = fixture.hs.rooms.messages(fixture.alice, lunch, null, true, 20).events
        check(events.any { it.sender == "@bob:localhost" && it.content.optString("body") == "send me the ticket" }) { "not forwarded: $events" }
    }

    @Test
    fun viewSourceShowsTheEventsJson() {
        val screen = openSheet()
        screen.awaitShown("View source")
        screen.click("View source")
        screen.awaitShown("Event source")
        screen.await("the event's JSON is not shown") { screen.dump().contains("\"sender\":\"@alice:localhost\"") }
    }
}

/*
 * Polls from the room screen (RoomScreen under the navigation host, as MainActivity composes it), on
 * the native library's stand-in homeserver where Alice shares a room with Bob, who is signed in:
 * the attachment menu's Poll chip opens the poll form, whose Create puts the poll in the room
 * (PollCreationCoroutine kind 2); its answers show in the timeline with their tallies, and a tap on
 * one votes for it, which the server holds and the tally then shows.
 */
package unnamed

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PollTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun aPollMadeInTheFormIsSentAndATapOnAnAnswerVotes() {
        val (roomId, screen) = fixture.openRoomOfAlice("Trip", "send me the ticket")
        screen.click("Add attachment")
        screen.awaitShown("Poll")
        screen.click("Poll")
        screen.awaitShown("Create poll")
        screen.type("Question", "Where to?")
        screen.type("1", "Pizza")
        screen.type("2", "Soup")
        screen.click("Create")

        val events = { fixture.hs.rooms.messages(fixture.alice, roomId, null, true, 20).events }
        val poll = screen.awaitValue("the poll is not on the server") { events().firstOrNull { it.type == "org.matrix.msc3381.poll.start" } }
        val start = poll.content.getJSONObject("org.matrix.msc3381.poll.start")
        check(start.getJSONObject("question").optString("org.matrix.msc1767.text") == "Where to?" && start.getJSONArray("answers").length() == 2) { "not the poll typed: $start" }
        screen.awaitShown("Pizza 0")
        screen.click("Pizza 0")
        screen.awaitShown("Pizza 1")
        check(events().any { it.sender == "@bob:localhost" && it.content.optJSONObject("m.relates_to")?.optString("event_id") == poll.eventId }) {
            "Bob's vote is not on the server"
        }
    }
}

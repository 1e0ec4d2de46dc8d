/*
 * The room screen from the navigation host (ContentBuilder kind 1, as MainActivity composes it), on the
 * native library's stand-in homeserver where Alice shares a room with Bob, who is signed in: a tap on
 * the room in the room list opens the room screen (RoomScreen, RoomTimelineComposer) with the room's
 * messages, a tap on a message opens its sheet, whose reply makes the message typed into the
 * composer and sent an answer to it, which reaches the room and shows in the timeline.
 */
package unnamed

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomScreenTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun aRoomOpensFromTheListWithItsMessagesAndTheComposerSendsToIt() {
        val (roomId, screen) = fixture.openRoomOfAlice("Lunch", "lunch at noon?")

        // A tap on the message opens its sheet; its reply puts the composer in reply mode.
        screen.click("lunch at noon?")
        screen.awaitShown("Reply")
        screen.click("Reply")
        screen.type("Message", "yes, see you")
        screen.click("Send")
        screen.awaitShown("yes, see you")
        val sent = screen.awaitValue("the answer is not on the server") {
            fixture.hs.rooms.messages(fixture.alice, roomId, null, true, 20).events.firstOrNull { it.content.optString("body") == "yes, see you" }
        }
        val question = fixture.hs.rooms.messages(fixture.alice, roomId, null, true, 20).events.first { it.content.optString("body") == "lunch at noon?" }
        check(sent.content.optJSONObject("m.relates_to")?.optJSONObject("m.in_reply_to")?.optString("event_id") == question.eventId) {
            "not a reply: ${sent.content}"
        }
    }
}

/*
 * Typing notices and read receipts in the room screen, on the native library's stand-in homeserver where Bob, signed in, has
 * Alice's room open: while she types, the room shows that she is typing, and once she stops it no
 * longer does; what the room shows is read, so she sees his read receipt on the message she sends
 * while he reads.
 */
package unnamed

import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypingAndReceiptsTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun theRoomShowsWhoTypesAndSendsReadReceipts() {
        val (trip, screen) = fixture.openRoomOfAlice("Trip", "are you in?")

        fixture.hs.rooms.setTyping(fixture.alice, trip, true)
        screen.awaitShown("Alice is typing…")
        fixture.hs.rooms.setTyping(fixture.alice, trip, false)
        screen.await("Alice still shows as typing") { screen.find("Alice is typing…") == null }

        // Alice sees Bob's public receipt on what she sends while he reads.
        val train = fixture.hs.rooms.sendEvent(fixture.alice, trip, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "train at 9"))
        screen.awaitShown("train at 9")
        screen.await("no read receipt of Bob on her message") {
            fixture.hs.rooms.receipts(fixture.alice, trip).any { it.userId == "@bob:localhost" && it.type == "m.read" && it.eventId == train }
        }
    }
}

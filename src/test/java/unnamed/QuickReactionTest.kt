/*
 * Quick reactions from the start (the room screen under the navigation host as MainActivity composes it), as
 * Bob on the native library's stand-in homeserver in a room Alice shares with him: a message's sheet
 * offers his recent emoji as a quick reaction, and its tap reacts to the message with it.
 */
package unnamed

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuickReactionTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun theSheetsRecentEmojiReactsToTheMessage() {
        val roomId = fixture.roomOfAlice("Trip", "send me the ticket")
        fixture.signIn(roomId)
        fixture.hs.accounts.addRecentEmoji(fixture.manager.client.session().accessToken, "\ud83d\udc4d")
        val screen = fixture.show()
        screen.awaitShown("Trip")
        screen.click("Trip")
        screen.awaitShown("send me the ticket")
        screen.click("send me the ticket")
        screen.awaitShown("\ud83d\udc4d")
        screen.click("\ud83d\udc4d")
        val message = fixture.hs.rooms.messages(fixture.alice, roomId, null, true, 20).events.first { it.content.optString("body") == "send me the ticket" }
        screen.await("no reaction on the server") {
            fixture.hs.rooms.relations(fixture.alice, roomId, message.eventId, "m.annotation")
                .any { it.sender == "@bob:localhost" && it.relatesTo?.optString("key") == "\ud83d\udc4d" }
        }
    }
}

/*
 * J26 in the room screen, on the native library's stand-in homeserver where Bob, signed in, has
 * Alice's room open: while she types, the room shows that she is typing, and once she stops it no
 * longer does.
 */
package unnamed

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypingAndReceiptsTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun theRoomShowsWhoTypes() {
        val trip = fixture.roomOfAlice("Trip", "are you in?")
        fixture.signIn(trip)
        val screen = fixture.show()
        screen.awaitShown("Trip")
        screen.click("Trip")
        screen.awaitShown("are you in?")

        fixture.hs.rooms.setTyping(fixture.alice, trip, true)
        screen.awaitShown("Alice is typing…")
        fixture.hs.rooms.setTyping(fixture.alice, trip, false)
        screen.await("Alice still shows as typing") { screen.find("Alice is typing…") == null }
    }
}

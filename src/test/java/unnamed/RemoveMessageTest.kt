/*
 * The message sheet's remove in the room screen, on the native library's stand-in homeserver
 * where Bob, signed in, has written in Alice's room: remove asks for a reason, and OK redacts his
 * message on the server with that reason.
 */
package unnamed

import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoveMessageTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun removeRedactsTheMessageWithTheReason() {
        val trip = fixture.roomOfAlice("Trip")
        fixture.signIn(trip)
        val bob = fixture.hs.accounts.login("@bob:localhost", "bob-pw", null, null).accessToken
        val sent = fixture.hs.rooms.sendEvent(bob, trip, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "wrong room"))
        val screen = fixture.show()
        screen.openRoom("Trip", "wrong room")
        screen.click("wrong room")
        screen.awaitShown("Remove")
        screen.click("Remove")
        screen.awaitShown("Reason")
        screen.type("Reason", "typo")
        screen.click("OK")
        screen.await("the message is not redacted") { fixture.hs.rooms.event(fixture.alice, trip, sent).redactedBy != null }
        val events = fixture.hs.rooms.messages(fixture.alice, trip, null, true, 20).events
        check(events.any { it.type == "m.room.redaction" && it.content.optString("reason") == "typo" }) { "no reason: $events" }
    }
}

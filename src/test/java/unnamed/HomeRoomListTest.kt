/*
 * The home tab's room list (HomeStatusContent and its rows) from the main window as
 * MainActivity composes it, as Bob signed in on the stand-in homeserver: an invite comes in as a
 * row naming who sent it; a search that no room matches says so, and its Clear brings the row
 * back; Accept joins the room, the row then shows the room's last message with its sender, and a
 * tap on the row opens the room. The row follows that message when it is edited and then removed.
 */
package unnamed

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRoomListTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun anAcceptedInviteBecomesARoomRowThatOpensTheRoom() {
        val roomId = fixture.roomOfAlice("Plans")
        fixture.signIn()
        val screen = fixture.show()
        screen.awaitShown("Alice invited You")

        screen.type("Search chats", "zzz")
        screen.awaitShown("No chats match")
        screen.click("Clear")
        screen.awaitShown("Alice invited You")
        assertNull(screen.find("No chats match"))

        screen.click("Accept")
        screen.await("Bob has not joined") {
            fixture.hs.rooms.members(fixture.alice, roomId).any { it.userId == "@bob:localhost" && it.membership == "join" }
        }
        fixture.hs.rooms.sendEvent(fixture.alice, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "hello bob"))
        screen.awaitShown("Alice: hello bob")
        screen.openRoom("Plans", "hello bob")
    }

    @Test
    fun theRowFollowsAnEditAndARemovalOfTheLastMessage() {
        val roomId = fixture.roomOfAlice("Notes")
        fixture.signIn(roomId)
        val sent = fixture.hs.rooms.sendEvent(fixture.alice, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", "first draft"))
        val screen = fixture.show()
        screen.awaitShown("Alice: first draft")

        val edit = JSONObject().put("msgtype", "m.text").put("body", "final text")
        fixture.hs.rooms.sendEvent(fixture.alice, roomId, "m.room.message", JSONObject(edit.toString()).put("body", "* final text")
            .put("m.new_content", edit).put("m.relates_to", JSONObject().put("rel_type", "m.replace").put("event_id", sent)))
        screen.awaitShown("Alice: final text")

        fixture.hs.rooms.redact(fixture.alice, roomId, sent)
        screen.awaitShown("Alice: Message deleted")
    }
}

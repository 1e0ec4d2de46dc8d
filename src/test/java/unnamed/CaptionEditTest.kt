/*
 * The caption edit from the start (the room screen under the navigation host as MainActivity
 * composes it), as Bob on the native library's stand-in homeserver in a room Alice shares with him,
 * where he has sent a file: the message sheet's Edit caption asks for the caption, and what is typed
 * there replaces the file message's caption on the server. Editing a text is RoomComposerSendTest's.
 */
package unnamed

import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaptionEditTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun editCaptionGivesTheFileItsNewCaption() {
        val roomId = fixture.roomOfAlice("Trip")
        fixture.signIn(roomId)
        val token = fixture.manager.client.session().accessToken
        val url = fixture.hs.media.upload(token, "ticket".toByteArray(), "application/pdf", "ticket.pdf")
        val file = JSONObject().put("msgtype", "m.file").put("body", "ticket.pdf").put("filename", "ticket.pdf").put("url", url)
            .put("info", JSONObject().put("mimetype", "application/pdf").put("size", 6))
        val fileId = fixture.hs.rooms.sendEvent(token, roomId, "m.room.message", file)
        val screen = fixture.show()
        screen.awaitShown("Trip")
        screen.click("Trip")
        screen.awaitShown("ticket.pdf")
        screen.click("ticket.pdf")
        screen.awaitShown("Edit caption")
        screen.click("Edit caption")
        screen.awaitShown("Caption")
        screen.type("Caption", "for Saturday")
        screen.click("OK")
        screen.await("the caption is not on the server") {
            fixture.hs.rooms.relations(fixture.alice, roomId, fileId, "m.replace")
                .any { it.content.optJSONObject("m.new_content")?.optString("body") == "for Saturday" }
        }
    }
}

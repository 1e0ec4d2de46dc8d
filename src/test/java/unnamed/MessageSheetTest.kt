/*
 * The message sheet (MessageActionsContent) from the main window as MainActivity composes it, in
 * a room of Alice's on the native library's stand-in homeserver where Bob, signed in, may pin but
 * not redact others' messages: a message's tap opens the sheet, whose items act on it: edit
 * puts the text back into the composer and its send replaces it, copy, pin and unpin,
 * retry all; Remove is offered for Bob's own messages only.
 */
package unnamed

import android.content.ClipboardManager
import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageSheetTest {
    @get:Rule
    val fixture = AppFixture()

    private lateinit var roomId: String
    private lateinit var screen: Composition

    @Before
    fun setUp() {
        // Bob may pin (the pinned events are state, above a member's default level) but not redact
        // Alice's messages.
        val levels = JSONObject().put("users", JSONObject().put("@alice:localhost", 100).put("@bob:localhost", 50)).put("redact", 100)
        roomId = fixture.hs.rooms.createRoom(fixture.alice, CreateRoom(name = "Lunch", invite = listOf("@bob:localhost"), powerLevelOverride = levels))
        aliceSays("meet at noon")
        fixture.signIn(roomId)
        screen = fixture.show()
        screen.openRoom("Lunch", "meet at noon")
    }

    private fun aliceSays(body: String): String =
        fixture.hs.rooms.sendEvent(fixture.alice, roomId, "m.room.message", JSONObject().put("msgtype", "m.text").put("body", body))

    private fun events() = fixture.hs.rooms.messages(fixture.alice, roomId, null, true, 50).events

    /** Types [text] into the composer and sends it, as a person does. */
    private fun send(text: String) {
        screen.type("Message", text)
        screen.click("Send")
    }

    /** Opens the sheet of the message showing [body] and waits for its item [item]. */
    private fun sheet(body: String, item: String) {
        screen.awaitShown(body)
        screen.click(body)
        screen.awaitShown(item)
    }

    @Test
    fun editFromTheSheetReplacesTheMessageText() {
        send("helo")
        screen.await("helo is not on the server") { events().any { it.content.optString("body") == "helo" } }
        sheet("helo", "Edit")
        screen.click("Edit")
        screen.await("the composer does not hold the text") { screen.find("Message")?.parent?.text == "helo" }
        send("hello")
        screen.await("the message is not replaced") {
            events().any { it.content.optJSONObject("m.new_content")?.optString("body") == "hello" }
        }
        screen.awaitShown("hello")
    }

    @Test
    fun copyPutsTheMessageTextOnTheClipboardAndTheirsCannotBeRemoved() {
        sheet("meet at noon", "Copy text")
        assertNull(screen.find("Remove"))
        screen.click("Copy text")
        val clipboard = fixture.app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("meet at noon", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun pinThenUnpinAMessage() {
        val noon = events().first { it.content.optString("body") == "meet at noon" }.eventId
        // The room's pinned events as its latest pinned-events state gives them.
        fun pinned() = events().lastOrNull { it.type == "m.room.pinned_events" }?.content?.optJSONArray("pinned")?.toString()?.contains(noon) == true
        sheet("meet at noon", "Pin")
        screen.click("Pin")
        screen.await("not pinned") { pinned() }
        sheet("meet at noon", "Unpin")
        screen.click("Unpin")
        screen.await("still pinned") { !pinned() }
    }

    @Test
    fun retryAllSendsEveryFailedMessageAgain() {
        val open = fixture.hs.rooms.powerLevels(fixture.alice, roomId).content
        fixture.hs.rooms.sendStateEvent(fixture.alice, roomId, "m.room.power_levels", "", JSONObject(open.toString()).put("events_default", 100))
        send("one")
        send("two")
        // The sheet shows the message as it was when tapped: tap it once both sends have failed.
        screen.await("the sends have not failed") { screen.dump().split("You may not send").size == 3 }
        sheet("two", "Retry all 2 failed")
        fixture.hs.rooms.sendStateEvent(fixture.alice, roomId, "m.room.power_levels", "", open)
        screen.click("Retry all 2 failed")
        screen.await("not sent again") { events().map { it.content.optString("body") }.containsAll(listOf("one", "two")) }
        assertNull(screen.find("Retry all 2 failed"))
    }
}

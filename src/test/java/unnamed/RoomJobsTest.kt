/*
 * Room jobs from the main window as MainActivity composes it (the navigation host), on the native
 * library's stand-in homeserver where Alice shares a room with Bob, who is signed in: the room
 * list's quick actions leave a room after asking; a message's "Reply in thread" opens its
 * thread, where what is sent goes into that thread; typing in the composer tells the room that
 * Bob is typing; what is typed is kept as the room's draft, which the input shows again when
 * the room is opened anew.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomJobsTest {
    @get:Rule
    val fixture = AppFixture()
    private lateinit var roomId: String

    @Before
    fun setUp() {
        roomId = fixture.roomOfAlice("Trip", "send me the ticket")
        fixture.signIn(roomId)
    }

    @Test
    fun theQuickActionsLeaveTheRoomAfterAsking() {
        val screen = fixture.show()
        screen.awaitShown("Trip")
        screen.click("Room options")
        screen.awaitShown("Leave")
        screen.click("Leave")
        screen.awaitShown("Leave room")
        screen.click("OK")
        screen.await("Bob has not left") {
            fixture.hs.rooms.members(fixture.alice, roomId).any { it.userId == "@bob:localhost" && it.membership == "leave" }
        }
        screen.await("the room is still listed") { screen.find("Trip") == null }
    }

    @Test
    fun replyInThreadSendsIntoTheMessagesThread() {
        val screen = fixture.show()
        screen.openRoom("Trip", "send me the ticket")
        screen.click("send me the ticket")
        screen.awaitShown("Reply in thread")
        screen.click("Reply in thread")
        screen.awaitShown("Thread")
        // The thread's composer shows once its timeline has loaded.
        screen.awaitShown("Message")
        screen.type("Message", "on its way")
        screen.click("Send")
        val events = { fixture.hs.rooms.messages(fixture.alice, roomId, null, true, 20).events }
        val sent = screen.awaitValue("the answer is not on the server") { events().firstOrNull { it.content.optString("body") == "on its way" } }
        val root = events().first { it.content.optString("body") == "send me the ticket" }
        val relation = sent.content.optJSONObject("m.relates_to")
        check(relation?.optString("rel_type") == "m.thread" && relation.optString("event_id") == root.eventId) { "not in the thread: ${sent.content}" }
    }

    @Test
    fun typingInTheComposerTellsTheRoom() {
        val screen = fixture.show()
        screen.openRoom("Trip", "send me the ticket")
        screen.type("Message", "on my way")
        screen.await("the room does not see Bob typing") {
            fixture.hs.rooms.typingUsers(fixture.hs.rooms.room(roomId)) == listOf("@bob:localhost")
        }
    }

    @Test
    fun aTypedDraftIsKeptAndComesBackWhenTheRoomOpensAgain() {
        val screen = fixture.show()
        screen.openRoom("Trip", "send me the ticket")
        screen.type("Message", "half a thought")
        screen.await("the draft is not kept") {
            runBlocking { fixture.manager.client.getRoom(roomId)!!.loadComposerDraft(null) }?.plainText == "half a thought"
        }
        val again = fixture.show()
        again.openRoom("Trip", "send me the ticket")
        again.awaitShown("half a thought")
    }
}

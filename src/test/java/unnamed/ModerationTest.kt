/*
 * Moderation from a member's profile opened from the room, as MainActivity composes the app,
 * with Bob, who made the room, signed in on the native library's stand-in homeserver: the room's
 * people list opens Alice's profile from the room, whose moderation rows Bob's rights allow;
 * removing her asks for a reason, which her leave carries, and banning her bans her.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModerationTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun aProfileFromTheRoomRemovesWithAReasonAndBans() {
        val bob = runBlocking { fixture.signIn().client.session().accessToken }
        val hs = fixture.hs
        val roomId = hs.rooms.createRoom(bob, CreateRoom(name = "Lunch", invite = listOf("@alice:localhost")))
        fun alice() = hs.rooms.members(bob, roomId).single { it.userId == "@alice:localhost" }
        val screen = fixture.show()

        screen.openRoom("Lunch", "Room info")
        screen.click("Room info")
        screen.awaitShown("People")
        screen.click("People")
        screen.awaitShown("@alice:localhost")
        screen.click("@alice:localhost")
        screen.awaitShown("Remove from room")

        screen.click("Remove from room")
        screen.type("Reason", "Off topic")
        screen.click("OK")
        screen.await("her removal") { alice().membership == "leave" }
        check(hs.rooms.messages(bob, roomId, null, true, 50).events
            .any { it.type == "m.room.member" && it.stateKey == "@alice:localhost" && it.content.optString("reason") == "Off topic" }) { "the reason was not given" }

        screen.click("Ban from room")
        screen.click("OK")
        screen.await("her ban") { alice().membership == "ban" }
    }
}

/*
 * A room's invitation from the start (the details route under the navigation host as MainActivity
 * composes it), as Bob in a room he made on the native library's stand-in homeserver: the details'
 * invite button (an icon with no words, which a person knows by its picture) asks for whom, and
 * the user named there is invited to the room. Removing and banning are ModerationTest's.
 */
package unnamed

import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomInviteTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun theDetailsInviteButtonInvitesTheUserNamed() {
        fixture.signIn()
        val token = fixture.manager.client.session().accessToken
        val roomId = fixture.hs.rooms.createRoom(token, CreateRoom(name = "Lunch"))
        val screen = fixture.show()
        screen.awaitShown("Lunch")
        screen.click("Lunch")
        screen.awaitShown("Room info")
        screen.click("Room info")
        screen.awaitShown("Outlined.PersonAdd")
        screen.click("Outlined.PersonAdd")
        screen.awaitShown("Invite people")
        screen.type("Invite people", "@alice:localhost")
        screen.click("OK")
        screen.await("Alice is not invited") {
            fixture.hs.rooms.members(token, roomId).any { it.userId == "@alice:localhost" && it.membership == "invite" }
        }
    }
}

/*
 * The room details from the start (the details route, RoomDetailsHost, under the navigation host as
 * MainActivity composes it), as Bob in a room he made on the native library's stand-in homeserver:
 * the room screen's info button opens the details, whose favourite switch sets the room's
 * favourite tag, whose room name row takes a new name that the room gets and the details
 * then show (a back press closes its dialog and leaves the details), and whose people row lists
 * the room's people, each opening their profile (from the room, the user route's room).
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomDetailsScreenTest {
    @get:Rule
    val fixture = AppFixture()
    private lateinit var roomId: String

    @Before
    fun setUp() {
        fixture.signIn()
        roomId = fixture.hs.rooms.createRoom(fixture.manager.client.session().accessToken, CreateRoom(name = "Lunch", invite = listOf("@alice:localhost")))
    }

    @Test
    fun theInfoButtonOpensTheDetailsWhichTagRenameAndListTheRoom() {
        val screen = fixture.show()
        screen.openRoom("Lunch", "Room info")
        screen.click("Room info")
        screen.await("the details") { screen.find("Favourite") != null }
        screen.toggle("Favourite")
        screen.await("the favourite tag") { runBlocking { fixture.manager.client.getRoom(roomId)!!.roomInfo().isFavourite } }

        // Back over the room name dialog closes the dialog; the details stay.
        screen.click("Room name")
        fixture.activity.onBackPressed()
        screen.await("the dialog closed over the details") { screen.find("OK") == null && screen.find("Favourite") != null }
        screen.click("Room name")
        screen.type("Room name", "Dinner")
        screen.click("OK")
        screen.await("the new name") { screen.find("Dinner") != null }
        check(Homeserver.get().rooms.messages(fixture.manager.client.session().accessToken, roomId, null, true, 50).events
            .any { it.type == "m.room.name" && it.content.optString("name") == "Dinner" }) { "the room was not renamed" }

        // Its people row lists the room's people; Alice's row opens her profile.
        screen.click("People")
        screen.await("the people") { screen.find("@alice:localhost") != null }
        screen.click("@alice:localhost")
        screen.await("her profile") { screen.find("Share profile link") != null }
    }
}

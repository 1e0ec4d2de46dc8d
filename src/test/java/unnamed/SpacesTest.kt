/*
 * A space's rooms from the explore tab, as MainActivity composes the app, with Bob signed in
 * on the native library's stand-in homeserver and in Alice's space: Browse spaces lists his spaces
 * (a sheet that a back press closes, leaving Explore);
 * choosing one lists its rooms, a tap on one he is not in joins it, and once the list shows him in
 * it, a tap opens it.
 */
package unnamed

import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpacesTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun aSpacesRoomIsJoinedThenOpened() {
        val hs = fixture.hs
        val spaceId = hs.rooms.createRoom(fixture.alice, CreateRoom(name = "Team", preset = "public_chat", roomType = "m.space", invite = listOf("@bob:localhost")))
        val roomId = hs.rooms.createRoom(fixture.alice, CreateRoom(name = "General", preset = "public_chat"))
        hs.rooms.sendStateEvent(fixture.alice, spaceId, "m.space.child", roomId, JSONObject().put("via", JSONArray().put("localhost")))
        fixture.signIn(spaceId)
        val screen = fixture.show()

        screen.awaitShown("New chat")
        screen.click("New chat")
        screen.awaitShown("Explore")
        screen.click("Explore")
        screen.awaitShown("Browse spaces")
        screen.click("Browse spaces")
        screen.awaitShown("Team")
        fixture.activity.onBackPressed()
        screen.await("the spaces list is still shown") { screen.nodes.none { it.kindName() == "ModalBottomSheet" } }
        screen.awaitShown("Browse spaces")
        screen.click("Browse spaces")
        screen.awaitShown("Team")
        screen.click("Team")
        screen.awaitShown("General")
        screen.click("General")
        screen.await("the join") { hs.rooms.members(fixture.alice, roomId).any { it.userId == "@bob:localhost" && it.membership == "join" } }
        // The list shows him in the room once it has loaded again after the join.
        screen.awaitShown("2 members")
        screen.click("General")
        screen.awaitShown("Room info")
    }
}

/*
 * The main window's content as MainActivity sets it (ContentBuilder kind 1 under ComposeHost) over
 * a signed-in session of the stand-in homeserver: the chat screen's navigation host starts at the
 * rooms tab, the new-chat route's screen appears when its button navigates there, the explore
 * tab's when the new-chat screen leads to the public rooms, back returns to the rooms tab, and the
 * account's and the security page's screens follow from the rooms tab's account button; the
 * explore tab lists the server's published rooms, found by the app's directory search.
 */
package unnamed

import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationHostTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    @Before
    fun setUp() {
        fixture.signIn()
    }

    @Test
    fun eachRouteShowsItsScreenAndBackReturns() {
        val screen = fixture.show()
        screen.awaitShown("No chats yet")
        screen.click("New chat")
        screen.awaitShown("Search people")
        assertNull(screen.find("No chats yet"))
        screen.click("Explore")
        screen.awaitShown("Search rooms")
        screen.click("Back")
        screen.awaitShown("No chats yet")
        assertNull(screen.find("Search rooms"))
        screen.click("You")
        screen.awaitShown("Encryption & recovery")
        screen.click("Encryption & recovery")
        screen.awaitShown("This device")
    }

    /** The explore tab lists the server's public rooms through the app's directory search. */
    @Test
    fun exploreListsThePublicRooms() {
        val token = fixture.manager.client.session().accessToken
        Homeserver.get().rooms.createRoom(token, CreateRoom(name = "Open Lounge", preset = "public_chat", publish = true))
        Homeserver.get().rooms.createRoom(token, CreateRoom(name = "Quiet Lounge"))
        val screen = fixture.show()
        screen.awaitShown("New chat")
        screen.click("New chat")
        screen.awaitShown("Explore")
        screen.click("Explore")
        screen.awaitShown("Open Lounge")
        assertNull(screen.find("Quiet Lounge"))
    }
}

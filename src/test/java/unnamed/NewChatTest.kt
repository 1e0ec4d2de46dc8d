/*
 * The new chat screen from the start (the newchat route under the navigation host as MainActivity composes it), as
 * Bob on the native library's stand-in homeserver: New chat searches people by what is typed, and
 * the person picked gets a direct chat with Bob, made on the homeserver with them invited, which
 * opens.
 */
package unnamed

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewChatTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun pickingAPersonOpensTheirDirectChat() {
        fixture.signIn()
        val screen = fixture.show()
        screen.awaitShown("New chat")
        screen.click("New chat")
        screen.awaitShown("Search people")
        screen.type("Search people", "@alice:localhost")
        screen.awaitShown("Alice")
        screen.click("Alice")
        val roomId = screen.awaitValue("no direct chat with Alice") {
            fixture.hs.rooms.roomIdsOf(fixture.alice).singleOrNull()
        }
        screen.await("the chat does not open") { screen.find("Message") != null }
        check(fixture.hs.rooms.members(fixture.alice, roomId).any { it.userId == "@alice:localhost" && it.membership == "invite" })
    }
}

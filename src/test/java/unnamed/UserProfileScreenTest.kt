/*
 * Another user's profile (UserProfileContent variant 0) from the main window as MainActivity
 * composes it, as Bob in Alice's room on the in-memory homeserver, opened from the room's people
 * list. Message opens the direct chat with the user, a new one with them invited; Verify leads
 * to the verify route for them, which asks that user's device to verify Bob and waits for them
 *; Ignore puts them on the account's ignore list and the row turns into Unignore, which
 * takes them off again; in a room where Bob may neither remove nor ban, the moderation rows
 * are not offered.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.matrix.rustcomponents.sdk.server.Homeserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserProfileScreenTest {
    @get:Rule
    val fixture = AppFixture()

    private lateinit var lunch: String

    /** Alice's profile as Bob opens it from her room's people list, Bob having ignored her first if so asked. */
    private fun openProfile(ignored: Boolean = false): Composition {
        val (roomId, screen) = fixture.openRoomOfAlice("Lunch", "hi")
        lunch = roomId
        if (ignored) runBlocking { fixture.manager.client.ignoreUser("@alice:localhost") }
        screen.click("Room info")
        screen.awaitShown("People")
        screen.click("People")
        screen.awaitShown("@alice:localhost")
        screen.click("@alice:localhost")
        screen.awaitShown("Alice")
        return screen
    }

    private fun ignoreList(): String {
        val bob = runBlocking { fixture.manager.client.session().accessToken }
        return Homeserver.get().accounts.accountData(bob, "m.ignored_user_list")?.toString() ?: ""
    }

    @Test
    fun messageOpensANewDirectChatWithTheUser() {
        val screen = openProfile()
        assertNull(screen.find("Remove from room"))
        assertNull(screen.find("Ban from room"))
        screen.click("Message")
        val roomId = screen.awaitValue("no chat with Alice") {
            (fixture.hs.rooms.roomIdsOf(fixture.alice) - lunch).singleOrNull()
        }
        assertEquals("invite", fixture.hs.rooms.members(fixture.alice, roomId).single { it.userId == "@alice:localhost" }.membership)
    }

    @Test
    fun verifyAsksTheUserToVerify() {
        val alice = Verifier(fixture.device("alice", "alice", syncing = true))
        val screen = openProfile()
        screen.awaitShown("Verify Alice")
        screen.click("Verify Alice")
        assertEquals("@bob:localhost", runBlocking { withTimeout(30_000) { alice.asked.await() } })
        screen.awaitShown("Waiting for them to accept the request…")
    }

    @Test
    fun ignoreAndUnignore() {
        // Bob ignores Alice beforehand, so the row turns into Unignore once the profile's load has
        // read the ignore list; a tap before that would be set back by the load's older answer.
        val screen = openProfile(ignored = true)
        screen.awaitShown("Unignore")
        screen.click("Unignore")
        screen.awaitShown("Ignore")
        assertNull(screen.find("Unignore"))
        assertFalse(ignoreList().contains("@alice:localhost"))

        screen.click("Ignore")
        screen.awaitShown("Unignore")
        assertTrue(ignoreList().contains("@alice:localhost"))
    }
}

/*
 * Another user's profile (UserProfileContent variant 0) composed with the Compose stand-in as bob,
 * against the in-memory homeserver. Message opens the direct chat with the user, a new one with
 * them invited (J45); Ignore puts them on the account's ignore list and the row turns into
 * Unignore, which takes them off again (J64); in a room where bob may remove and ban, the two
 * moderation rows appear and each asks for its own moderation (J44).
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.gallarel.rustcomponents.sdk.UserProfile
import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserProfileScreenTest {
    @get:Rule
    val fixture = AppFixture()

    private lateinit var manager: MatrixSyncManager
    private val scope = object : Scope {
        override val coroutineContext = Dispatchers.Default + SupervisorJob()
    }
    private val ignored = StateFactory.mutableCell(false)
    private val moderation = StateFactory.mutableCell(null)
    private val opened = ArrayList<Any?>()

    @Before
    fun setUp() {
        manager = fixture.signIn()
    }

    /** Alice's profile as bob sees it, with the moderation rights of the room it was opened from. */
    private fun compose(permissions: MatrixPermissions?): Composition {
        val context = RuntimeEnvironment.getApplication()
        val profile = UserProfileContent(0)
        profile.userId = "@alice:localhost"
        profile.syncManager = manager
        profile.service = ClientBridge().apply { manager = this@UserProfileScreenTest.manager }
        profile.scope = scope
        profile.context = context
        profile.profile = StateFactory.mutableCell(UserProfile("@alice:localhost", "Alice", null))
        profile.verified = StateFactory.mutableCell(false)
        profile.busy = StateFactory.mutableCell(false)
        profile.ignored = ignored
        profile.moderationTarget = moderation
        profile.callback = Callback()
        profile.onVerify = object : UserAction { override fun invoke(p1: Any?): Any? = opened.add("verify $p1") }
        profile.onStartChat = object : UserAction { override fun invoke(p1: Any?): Any? = opened.add(p1) }
        profile.permissions = permissions
        val composition = fixture.compose { c -> profile.invoke(ContentPadding.of(0f, 0f, 0f, 0f), c, 0) }
        return composition
    }

    private fun ignoreList(): String {
        val hs = Homeserver.get()
        val bob = hs.accounts.login("@bob:localhost", "bob-pw", null, null)
        return hs.accounts.accountData(bob.accessToken, "m.ignored_user_list")?.toString() ?: ""
    }

    @Test
    fun messageOpensANewDirectChatWithTheUser() {
        val composition = compose(null)
        assertNotNull(composition.find("Alice"))
        composition.click("Message")
        composition.await("no chat opened") { opened.isNotEmpty() }
        val roomId = opened.single() as String
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        assertEquals("invite", hs.rooms.members(alice.accessToken, roomId).single { it.userId == "@alice:localhost" }.membership)
        composition.dispose()
    }

    @Test
    fun ignoreAndUnignore() {
        val composition = compose(null)
        composition.click("Ignore")
        composition.await("not ignored") { ignored.value == true }
        assertNotNull(composition.find("Unignore"))
        assert(ignoreList().contains("@alice:localhost"))

        composition.click("Unignore")
        composition.await("still ignored") { ignored.value == false }
        assertNull(composition.find("Unignore"))
        assert(!ignoreList().contains("@alice:localhost"))
        composition.dispose()
    }

    @Test
    fun moderationRowsFollowTheRoomsRights() {
        assertNull(compose(null).find("Remove from room"))
        val composition = compose(MatrixPermissions().apply { kick = true; ban = true })
        composition.click("Remove from room")
        assertEquals("kick", moderation.value)
        composition.click("Ban from room")
        assertEquals("ban", moderation.value)
        composition.dispose()
    }
}

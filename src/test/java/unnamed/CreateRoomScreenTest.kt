/*
 * The new-room screen (CreateRoomScreen over ChatSettingsContent's form) composed with the Compose
 * stand-in against the in-memory homeserver: Create waits for a name; a name, a topic and an
 * invitee taken through the invite dialog make a private encrypted room with that person invited,
 * and the new room takes the screen's place in the back stack. Switching the room to public trades
 * the encryption row for the address field, and the public room is made open, unencrypted and
 * listed in the server's directory under its address.
 */
package unnamed

import org.gallarel.rustcomponents.sdk.server.Homeserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CreateRoomScreenTest {
    @get:Rule
    val fixture = AppFixture()

    private lateinit var manager: MatrixSyncManager

    @Before
    fun setUp() {
        manager = fixture.signIn()
    }

    private val navigator by lazy { RouteController(RuntimeEnvironment.getApplication()) }

    /** The new-room screen, shown from the createroom route with the room route beside it. */
    private fun compose(): Composition {
        val graph = NavigationBuilder()
        ComposeNavigation.composable(graph, "createroom", null, null, 254)
        ComposeNavigation.composable(graph, "room/{roomId}?focus={focus}", null, null, 254)
        navigator.controller.setGraph(graph, "createroom")
        return fixture.compose { c -> CreateRoomScreen.content(manager, navigator, c, 0) }
    }

    /** Clicks Create and gives the id of the room that then takes the screen's place. */
    private fun create(composition: Composition): String {
        composition.click("Create")
        composition.await("the new room does not take the screen's place") { navigator.graph.currentEntry()!!.destination.spec.route != "createroom" }
        val entry = navigator.graph.currentEntry()!!
        assertEquals("room/{roomId}?focus={focus}", entry.destination.spec.route)
        assertNull(navigator.previousEntry())
        return entry.owner.arguments!!.getString("roomId")!!
    }

    @Test
    fun theFormMakesAnEncryptedRoomWithTheInviteeAndOpensIt() {
        val composition = compose()
        assertFalse(composition.find("Create").parent.enabled)

        composition.type("Room name", "Plans")
        composition.type("Topic", "Weekend")
        composition.click("Invite")
        composition.type("Matrix ID", "@alice:localhost")
        val dialog = composition.find("Matrix ID").parent.parent
        dialog.children.first { it.kind == "TextButton" }.onClick.invoke()
        composition.recomposeIfNeeded()
        assertNull(composition.find("Matrix ID"))
        assertTrue(composition.find("@alice:localhost") != null)

        val roomId = create(composition)
        val hs = Homeserver.get()
        val alice = hs.accounts.login("@alice:localhost", "alice-pw", null, null)
        val preview = hs.rooms.preview(alice.accessToken, roomId)
        assertEquals("Plans", preview.name)
        assertEquals("Weekend", preview.topic)
        assertTrue(preview.encrypted)
        assertEquals("invite", hs.rooms.members(alice.accessToken, roomId).single { it.userId == "@alice:localhost" }.membership)
        composition.dispose()
    }

    @Test
    fun aPublicRoomTakesAnAddressAndIsListedInTheDirectory() {
        val composition = compose()
        composition.type("Room name", "Plans")
        assertTrue(composition.find("End-to-end encryption") != null)
        composition.toggle("Public room")
        assertNull(composition.find("End-to-end encryption"))
        assertTrue(composition.find(":localhost") != null)
        composition.type("Address", "plans")
        val roomId = create(composition)

        val listed = Homeserver.get().rooms.publicRooms(null, "plans", 10, null).rooms.single()
        assertEquals(roomId, listed.roomId)
        assertEquals("#plans:localhost", listed.canonicalAlias)
        assertEquals("public", listed.joinRule)
        assertFalse(listed.encrypted)
        composition.dispose()
    }
}

/*
 * Creating a room from the start (the navigation host as MainActivity composes it), as Bob on the native
 * library's stand-in homeserver: New chat's New room opens the new-room screen (CreateRoomScreen over
 * ChatSettingsContent's form). Create waits for a name; a name, a topic and an invitee taken through
 * the invite dialog make a private encrypted room with that person invited, and the new room takes
 * the form's place (back goes to New chat). Switching the room to public trades the encryption row
 * for the address field, and the public room is made open, unencrypted and listed in the server's
 * directory under its address.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateRoomScreenTest {
    @get:Rule
    val fixture = AppFixture()

    /** The new-room screen as a person reaches it: the room list's New chat, then New room. */
    private fun open(): Composition {
        fixture.signIn()
        val screen = fixture.show()
        screen.awaitShown("New chat")
        screen.click("New chat")
        screen.awaitShown("New room")
        screen.click("New room")
        screen.awaitShown("Room name")
        return screen
    }

    /** Clicks Create and waits for the new room's screen in the form's place. */
    private fun create(screen: Composition) {
        screen.click("Create")
        screen.await("the new room does not open") { screen.find("Message") != null && screen.find("Room name") == null }
    }

    @Test
    fun theFormMakesAnEncryptedRoomWithTheInviteeAndOpensIt() {
        val screen = open()
        assertFalse(screen.find("Create").parent.enabled)

        screen.type("Room name", "Plans")
        screen.type("Topic", "Weekend")
        screen.click("Invite")
        screen.type("Matrix ID", "@alice:localhost")
        val dialog = screen.find("Matrix ID").parent.parent
        dialog.children.first { it.kind == "TextButton" }.onClick.invoke()
        screen.recomposeIfNeeded()
        assertNull(screen.find("Matrix ID"))
        assertTrue(screen.find("@alice:localhost") != null)

        create(screen)
        val roomId = fixture.hs.rooms.roomIdsOf(fixture.alice).single()
        val preview = fixture.hs.rooms.preview(fixture.alice, roomId)
        assertEquals("Plans", preview.name)
        assertEquals("Weekend", preview.topic)
        assertTrue(preview.encrypted)
        assertEquals("invite", fixture.hs.rooms.members(fixture.alice, roomId).single { it.userId == "@alice:localhost" }.membership)

        fixture.activity.onBackPressed()
        screen.await("back does not go to New chat") { screen.find("Search people") != null }
        assertNull(screen.find("Room name"))
    }

    @Test
    fun aPublicRoomTakesAnAddressAndIsListedInTheDirectory() {
        val screen = open()
        screen.type("Room name", "Plans")
        assertTrue(screen.find("End-to-end encryption") != null)
        screen.toggle("Public room")
        assertNull(screen.find("End-to-end encryption"))
        assertTrue(screen.find(":localhost") != null)
        screen.type("Address", "plans")
        create(screen)

        val listed = fixture.hs.rooms.publicRooms(null, "plans", 10, null).rooms.single()
        assertEquals("#plans:localhost", listed.canonicalAlias)
        assertEquals("public", listed.joinRule)
        assertFalse(listed.encrypted)
    }
}

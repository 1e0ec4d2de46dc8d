/*
 * J29 from the room screen (RoomScreen under the navigation host, as MainActivity composes it), on
 * the native library's stand-in homeserver where Alice shares a room with Bob, who is signed in and
 * has a sticker in his emote pack (account data im.ponies.user_emotes): the attachment menu's
 * Stickers chip opens the sticker picker, which lists his pack, and the sticker picked there is
 * sent to the room as an m.sticker event (StickerSendCoroutine label 12).
 */
package unnamed

import org.json.JSONObject
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickerPickerTest {
    @get:Rule
    val fixture = AppFixture()
    private lateinit var roomId: String

    @Before
    fun setUp() {
        roomId = fixture.roomOfAlice("Trip", "send me the ticket")
        val bob = fixture.hs.accounts.login("@bob:localhost", "bob-pw", null, null).accessToken
        fixture.hs.accounts.setAccountData(bob, "im.ponies.user_emotes", JSONObject(
            """{"images":{"cat":{"url":"mxc://localhost/cat","body":"Cat","info":{"w":64,"h":48,"mimetype":"image/png"}}}}"""))
        fixture.signIn(roomId)
    }

    @Test
    fun aStickerPickedInThePickerIsSentToTheRoom() {
        val screen = fixture.show()
        screen.openRoom("Trip", "send me the ticket")
        screen.click("Add attachment")
        screen.awaitShown("Stickers")
        screen.click("Stickers")
        screen.awaitShown("Cat")
        screen.click("Cat")

        val sticker = screen.awaitValue("no sticker on the server") {
            fixture.hs.rooms.messages(fixture.alice, roomId, null, true, 20).events.firstOrNull { it.type == "m.sticker" }
        }
        check(sticker.sender == "@bob:localhost" && sticker.content.optString("url") == "mxc://localhost/cat" &&
            sticker.content.optString("body") == "Cat") { "not the sticker picked: ${sticker.content}" }
    }
}

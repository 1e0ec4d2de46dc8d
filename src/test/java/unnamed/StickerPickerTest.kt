/*
 * The sticker picker from the room screen (RoomScreen under the navigation host, as MainActivity composes it), on
 * the native library's stand-in homeserver where Alice shares a room with Bob, who is signed in and
 * has a sticker in his emote pack (account data im.ponies.user_emotes): the attachment menu's
 * Stickers chip opens the sticker picker, which lists his pack, and the sticker picked there is
 * sent to the room as an m.sticker event (StickerSendCoroutine label 12); the picker's add button
 * takes a picture from the device's picker into his pack (addStickerPack), and the picker lists it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.raldevex.chatctrl.DeviceDocuments
import org.json.JSONObject
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun aPictureAddedInThePickerGoesIntoTheUsersPack() {
        Robolectric.setupContentProvider(DeviceDocuments::class.java, DeviceDocuments.AUTHORITY)
        val screen = fixture.show()
        screen.openRoom("Trip", "send me the ticket")
        screen.click("Add attachment")
        screen.awaitShown("Stickers")
        screen.click("Stickers")
        screen.awaitShown("Cat")
        screen.click("Add to my stickers")

        val request = shadowOf(fixture.activity).nextStartedActivityForResult
        val dog = fixture.folder.newFile("dog.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(fixture.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(DeviceDocuments.uriOf(dog)))

        screen.awaitShown("dog")
        val bob = fixture.hs.accounts.login("@bob:localhost", "bob-pw", null, null).accessToken
        val pack = EmotePackLoader.parseEmotes(fixture.hs.accounts.accountData(bob, "im.ponies.user_emotes")!!)
        check(pack.any { it.body == "dog" && it.url?.startsWith("mxc://") == true }) { "not in the pack: ${pack.map { it.body }}" }
    }
}

/*
 * "Add to my stickers": a sticker goes into the user's emote pack in account data
 * (im.ponies.user_emotes) under a key made from its body, a second add of the same image keeps the
 * pack as it is, another image with the same body gets the next free key, and the pack read back
 * from the homeserver lists them as stickers. From a message's action sheet (LinkContinuation 6,
 * which has ChatActionCoroutine add it), the sheet closes, the sticker is in the pack and the
 * screen says stickers_added. The account data lives in the native library's stand-in homeserver.
 */
package unnamed

import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickerPackTest {
    @get:Rule
    val fixture = AppFixture("@bob:localhost bob-pw Bob\n")

    private fun signedInPack() = EmotePackLoader(fixture.signIn())

    @Test
    fun addedStickersAreKeptInTheUsersPack() = runBlocking {
        val pack = signedInPack()

        StickerUploadCoroutine("mxc://localhost/cat", pack, 64, 48, "image/png", "My Cat!").invoke(this)
        StickerUploadCoroutine("mxc://localhost/cat", pack, 64, 48, "image/png", "My Cat!").invoke(this)
        StickerUploadCoroutine("mxc://localhost/other-cat", pack, 0, 0, null, "My Cat!").invoke(this)

        val stickers = EmotePackLoader.parseEmotes(pack.loadUserEmotes())
        assertEquals(
            listOf("my_cat" to "mxc://localhost/cat", "my_cat_2" to "mxc://localhost/other-cat"),
            stickers.map { it.key to it.url },
        )
        assertEquals("My Cat!", stickers.first().body)
    }

    @Test
    fun theMessageSheetAddsAStickerAndSaysSo() = runBlocking {
        val pack = signedInPack()
        val sheet = SnapshotState("sheet")
        val messages = MessageHost()
        val scope = CoroutineScope(Dispatchers.Default)
        val add = LinkContinuation(6)
        add.first = "mxc://localhost/cat"
        add.second = sheet
        add.third = pack
        add.fourth = ImageContent("{}", null, 64, 48, null, "Cat", "image/png", true)
        add.fifth = scope
        add.sixth = messages
        add.invoke()

        assertNull(sheet.value)
        val shown = withTimeout(10_000) {
            while (messages.currentSnackbarData == null) delay(10)
            messages.currentSnackbarData!!.message
        }
        scope.cancel()
        assertEquals(AppContext.context.getString(R.string.stickers_added), shown)
        assertEquals(listOf("cat" to "mxc://localhost/cat"), EmotePackLoader.parseEmotes(pack.loadUserEmotes()).map { it.key to it.url })
    }
}

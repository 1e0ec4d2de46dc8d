/*
 * Another app shares a file with a line of text into the app (SEND, as MainActivity handles it)
 * while Bob's room list shows; the room he opens takes the share: the text into the composer's draft,
 * the file into the shared bar, whose Share sends it to the room as a file message.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.raldevex.chatctrl.MainActivity
import java.io.ByteArrayInputStream
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareIntoRoomTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun aShareFromAnotherAppIsSentToTheRoomOpenedNext() {
        val roomId = fixture.roomOfAlice("Trip", "send me the ticket")
        fixture.signIn(roomId)
        val screen = fixture.show()
        screen.awaitShown("Trip")

        // Another app's file, as its provider serves it.
        val ticket = Uri.parse("content://com.example.files/ticket.pdf")
        shadowOf(fixture.app.contentResolver).registerInputStreamSupplier(ticket) { ByteArrayInputStream(ByteArray(2048) { it.toByte() }) }
        val share = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_TEXT, "here it is")
            .putExtra(Intent.EXTRA_STREAM, ticket)
        Robolectric.buildActivity(MainActivity::class.java, share).create()

        screen.click("Trip")
        screen.awaitShown("here it is")
        screen.awaitShown("ticket.pdf")
        screen.click("Share")

        val sent = screen.awaitValue("nothing was sent") {
            fixture.hs.rooms.messages(fixture.alice, roomId, null, true, 20).events
                .firstOrNull { it.content.optString("msgtype") == "m.file" }?.content
        }
        check(sent.optJSONObject("info")?.optLong("size") == 2048L) { "not the ticket: $sent" }
        check(screen.find("ticket.pdf") == null) { "the shared file is still waiting:\n" + screen.dump() }
    }
}

/*
 * A message's media save and share from the start (the room screen under the navigation host as MainActivity
 * composes it), as Bob on the native library's stand-in homeserver in a room where Alice has sent a
 * file: the message sheet's Save to Downloads fetches the file and writes it to the device's media
 * store under Download/ChatCtrl with its name, type and bytes; its Share hands the fetched file to
 * the system's chooser as a stream of the app's file provider.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SaveAndShareMediaTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun saveWritesTheFileToDownloadsAndShareOffersIt() {
        val roomId = fixture.roomOfAlice("Trip")
        val url = fixture.hs.media.upload(fixture.alice, "ticket".toByteArray(), "application/pdf", "ticket.pdf")
        val file = JSONObject().put("msgtype", "m.file").put("body", "ticket.pdf").put("filename", "ticket.pdf").put("url", url)
            .put("info", JSONObject().put("mimetype", "application/pdf").put("size", 6))
        fixture.hs.rooms.sendEvent(fixture.alice, roomId, "m.room.message", file)
        fixture.signIn(roomId)
        val screen = fixture.show()
        screen.openRoom("Trip", "ticket.pdf")

        // The device's media store: the first item inserted is written through this stream.
        val resolver = shadowOf(fixture.app.contentResolver)
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        screen.click("ticket.pdf")
        screen.awaitShown("Save to Downloads")
        screen.click("Save to Downloads")
        screen.await("the file is not saved") { saved.toString() == "ticket" }
        val values = resolver.insertStatements.single { it.uri == MediaStore.Downloads.EXTERNAL_CONTENT_URI }.contentValues
        assertEquals("ticket.pdf", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("application/pdf", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(Environment.DIRECTORY_DOWNLOADS + "/ChatCtrl", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))

        screen.click("ticket.pdf")
        screen.awaitShown("Share")
        screen.click("Share")
        val chooser = screen.awaitValue("nothing is shared") { shadowOf(fixture.app).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("ticket", fixture.app.contentResolver.openInputStream(stream)!!.use { String(it.readBytes()) })
    }
}

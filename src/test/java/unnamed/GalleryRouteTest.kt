/*
 * A room's media gallery from the main window as MainActivity sets it (ContentBuilder kind 1 under ComposeHost) over a
 * signed-in session of the stand-in homeserver: the media row of a room's details opens the room's
 * gallery (MessageListUi.GalleryRoute), which lists the room's media, its image as a tile under
 * the header of the month it was sent in, and leaves the room's text messages out.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryRouteTest {
    @get:Rule
    val fixture = AppFixture()
    private lateinit var roomId: String

    @Before
    fun setUp() {
        roomId = fixture.roomOfAlice("Lunch", "see the beach")
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val beach = fixture.hs.media.upload(fixture.alice, png, "image/png", "beach.png")
        fixture.hs.rooms.sendEvent(fixture.alice, roomId, "m.room.message",
            JSONObject().put("msgtype", "m.image").put("body", "beach.png").put("url", beach))
        fixture.signIn(roomId)
    }

    @Test
    fun theGalleryRouteListsTheRoomsMedia() {
        val screen = fixture.show()
        screen.openRoom("Lunch", "Room info")
        screen.click("Room info")
        screen.await("the details") { screen.find("Media and files") != null }
        screen.click("Media and files")
        // The room's image shows as a tile, with its picture, under its month's header; its text message is not listed.
        screen.await("the room's image") { screen.find("Photo from Alice")?.image != null }
        assertNotNull(screen.find(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date())))
        assertNull(screen.find("see the beach"))
    }
}

/*
 * Attachments from the room screen (RoomScreen under the navigation host, as MainActivity composes it), on
 * the native library's stand-in homeserver where Alice shares a room with Bob, who is signed in:
 * the attachment menu's File chip opens the device's picker, and the file picked there is sent to
 * the room as a file message, which shows in the timeline; its Photo or video chip asks the picker
 * for both.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoomAttachmentTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun aFilePickedFromTheAttachmentMenuIsSentToTheRoom() {
        val (roomId, screen) = fixture.openRoomOfAlice("Trip", "send me the ticket")
        screen.click("Add attachment")
        screen.awaitShown("File")
        screen.click("File")

        // The device's picker was asked for openable content; the person picks the ticket there.
        val request = shadowOf(fixture.activity).nextStartedActivityForResult
        check(request.intent.action == Intent.ACTION_GET_CONTENT) { "no picker: ${request.intent}" }
        val ticket = fixture.folder.newFile("ticket.pdf").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(fixture.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(ticket)))

        val sent = screen.awaitValue("nothing was sent") {
            fixture.hs.rooms.messages(fixture.alice, roomId, null, true, 20).events
                .firstOrNull { it.content.optString("msgtype") == "m.file" }?.content
        }
        check(sent.optJSONObject("info")?.optLong("size") == 2048L) { "not the ticket: $sent" }
        screen.awaitShown(sent.getString("body"))
    }

    @Test
    fun thePhotoOrVideoChipLetsThePickerOfferVideosToo() {
        val (_, screen) = fixture.openRoomOfAlice("Trip", "send me the clip")
        screen.click("Add attachment")
        screen.awaitShown("Photo or video")
        screen.click("Photo or video")

        val request = shadowOf(fixture.activity).nextStartedActivityForResult
        val types = request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.toList()
        check(types == listOf("image/*", "video/*")) { "the picker was asked for ${request.intent.type}, $types" }
    }
}

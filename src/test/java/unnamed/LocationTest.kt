/*
 * Location sharing from the room screen (RoomScreen under the navigation host, as MainActivity composes it), on
 * the native library's stand-in homeserver where Alice shares a room with Bob, who is signed in:
 * the attachment menu's Location chip asks for the location permission, and once it is granted
 * the location picker opens; the place picked there (the map's centre) is sent to the room as a
 * location message, and a tap on that message opens its map with the place written out under it.
 */
package unnamed

import android.Manifest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun aPlacePickedOnTheMapIsSentAndItsMessageOpensItsMap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (roomId, screen) = fixture.openRoomOfAlice("Trip", "send me the ticket")
        screen.click("Add attachment")
        screen.awaitShown("Location")
        screen.click("Location")
        // The picker's map opens at its default centre; its pick button takes that place.
        screen.awaitShown("© OpenStreetMap contributors")
        screen.click("Location")
        screen.awaitShown("Send")
        screen.click("Send")

        val sent = screen.awaitValue("nothing was sent") {
            fixture.hs.rooms.messages(fixture.alice, roomId, null, true, 20).events
                .firstOrNull { it.content.optString("msgtype") == "m.location" }?.content
        }
        check(sent.getString("geo_uri") == "geo:50.85,4.35") { "not the picked place: $sent" }
        screen.awaitShown(sent.getString("body"))
        screen.click(sent.getString("body"))
        screen.awaitShown("50.85000, 4.35000")
    }
}

/*
 * The room's own notification mode from the start: in the details of a room Bob made, the
 * notifications row opens the room's modes; choosing one gives the room that mode on the
 * homeserver (its push rules) and the row then shows it. Then the room's encryption: the row
 * of the room, which is not encrypted, asks first and turns encryption on, which the row then shows.
 */
package unnamed

import org.matrix.rustcomponents.sdk.server.CreateRoom
import org.matrix.rustcomponents.sdk.server.NotificationMode
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomNotificationModeTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun theNotificationsRowGivesTheRoomTheModeChosenAndTheEncryptionRowEncryptsIt() {
        val manager = fixture.signIn()
        val token = manager.client.session().accessToken
        val roomId = fixture.hs.rooms.createRoom(token, CreateRoom(name = "Lunch", invite = listOf("@alice:localhost")))
        val screen = fixture.show()
        screen.openRoom("Lunch", "Room info")
        screen.click("Room info")
        screen.awaitShown("Notifications")
        screen.click("Notifications")
        screen.awaitShown("Mentions only")
        screen.click("Mentions only")
        screen.await("the room's mode on the server") { fixture.hs.push.userDefinedRoomMode(token, roomId) == NotificationMode.MENTIONS_AND_KEYWORDS_ONLY }
        // The dialog is gone and the row shows the room's mode.
        screen.await("the row's mode") { screen.find("Mentions only") != null && screen.find("All messages") == null }

        screen.click("Not encrypted")
        screen.awaitShown("End-to-end encryption")
        screen.click("OK")
        screen.await("the room's encryption on the server") {
            fixture.hs.rooms.messages(token, roomId, null, true, 50).events.any { it.type == "m.room.encryption" }
        }
        screen.awaitShown("Encrypted")
    }
}

/*
 * The room's own notification mode from the start (J43): in the details of a room Bob is in, the
 * notifications row opens the room's modes; choosing one gives the room that mode on the
 * homeserver (its push rules) and the row then shows it.
 */
package unnamed

import org.gallarel.rustcomponents.sdk.server.NotificationMode
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomNotificationModeTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun theNotificationsRowGivesTheRoomTheModeChosen() {
        val roomId = fixture.roomOfAlice("Lunch")
        val manager = fixture.signIn(roomId)
        val screen = fixture.show()
        screen.awaitShown("Lunch")
        screen.click("Lunch")
        screen.awaitShown("Room info")
        screen.click("Room info")
        screen.awaitShown("Notifications")
        screen.click("Notifications")
        screen.awaitShown("Mentions only")
        screen.click("Mentions only")
        val token = manager.client.session().accessToken
        screen.await("the room's mode on the server") { fixture.hs.push.userDefinedRoomMode(token, roomId) == NotificationMode.MENTIONS_AND_KEYWORDS_ONLY }
        // The dialog is gone and the row shows the room's mode.
        screen.await("the row's mode") { screen.find("Mentions only") != null && screen.find("All messages") == null }
    }
}

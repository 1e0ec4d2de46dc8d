/*
 * The system back press on the main window (the navigation host, ContentBuilder kind 1): from the
 * room screen it pops back to the room list, and on the room list, the first entry, it leaves the
 * activity as the platform's back does. A sheet over the screen (a message's actions, a room's
 * options) takes the press first and closes, and the screen under it stays.
 */
package unnamed

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackPressTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun backLeavesTheRoomForTheRoomListThenTheApp() {
        val (_, screen) = fixture.openRoomOfAlice("Lunch", "lunch at noon?")
        screen.click("lunch at noon?")
        screen.awaitShown("Reply")
        fixture.activity.onBackPressed()
        screen.await("the message's sheet is still shown") { screen.find("Reply") == null }
        screen.awaitShown("lunch at noon?")

        fixture.activity.onBackPressed()
        screen.await("the room screen is still shown") { screen.find("lunch at noon?") == null && screen.find("Lunch") != null }
        check(!fixture.activity.isFinishing) { "the back press left the app from the room screen" }

        screen.click("Room options")
        screen.awaitShown("Mark as unread")
        fixture.activity.onBackPressed()
        screen.await("the room's sheet is still shown") { screen.find("Mark as unread") == null }
        check(!fixture.activity.isFinishing) { "the back press over the room's sheet left the app" }

        fixture.activity.onBackPressed()
        check(fixture.activity.isFinishing) { "the back press on the room list did not leave the app" }
    }
}

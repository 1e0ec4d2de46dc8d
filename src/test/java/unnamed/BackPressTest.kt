/*
 * The system back press on the main window (the navigation host, ContentBuilder kind 1): from the
 * room screen it pops back to the room list, and on the room list, the first entry, it leaves the
 * activity as the platform's back does.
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

        fixture.activity.onBackPressed()
        screen.await("the room screen is still shown") { screen.find("lunch at noon?") == null && screen.find("Lunch") != null }
        check(!fixture.activity.isFinishing) { "the back press left the app from the room screen" }

        fixture.activity.onBackPressed()
        check(fixture.activity.isFinishing) { "the back press on the room list did not leave the app" }
    }
}

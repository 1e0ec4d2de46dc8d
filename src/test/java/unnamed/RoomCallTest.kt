/*
 * A room's call from the room screen (RoomScreen under the navigation host, as MainActivity composes it), on
 * the native library's stand-in homeserver where Alice shares a room with Bob, who is signed in:
 * the header's call button (CallEntryAction kind 0) checks that the server takes calls and opens
 * the call screen to start the room's call.
 */
package unnamed

import com.raldevex.chatctrl.call.CallActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoomCallTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun theHeadersCallButtonStartsTheRoomsCall() {
        val (roomId, screen) = fixture.openRoomOfAlice("Trip", "send me the ticket")
        screen.click("Call")
        val started = screen.awaitValue("no call started") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        check(started.component?.className == CallActivity::class.java.name) { "not the call screen: $started" }
        check(started.getStringExtra("call_mode") == "start" && started.getStringExtra("call_room_id") == roomId) { "not this room's call: ${started.extras}" }
    }
}

/*
 * The message sheet's report in the room screen, on the native library's stand-in homeserver
 * where Bob, signed in, reads Alice's room: report asks for a reason, and OK reports her message to
 * the server's admins with that reason.
 */
package unnamed

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportMessageTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun reportSendsTheMessageWithTheReasonToTheServer() {
        val (trip, screen) = fixture.openRoomOfAlice("Trip", "cheap pills here")
        screen.click("cheap pills here")
        screen.awaitShown("Report")
        screen.click("Report")
        screen.awaitShown("Reason")
        screen.type("Reason", "spam")
        screen.click("OK")
        val report = screen.awaitValue("the report is not on the server") { fixture.hs.rooms.reports().firstOrNull() }
        val spam = fixture.hs.rooms.messages(fixture.alice, trip, null, true, 20).events.first { it.content.optString("body") == "cheap pills here" }
        check(report.reporter == "@bob:localhost" && report.roomId == trip && report.eventId == spam.eventId && report.reason == "spam") {
            "wrong report: ${report.reporter} ${report.eventId} ${report.reason}"
        }
    }
}

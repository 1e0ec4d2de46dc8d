/*
 * Voice messages from the room screen, on the stand-in homeserver where Alice shares a room with Bob, who is
 * signed in and lets the app use the microphone: the mic button records, the send button sends the
 * take to the room as an Ogg audio message as long as the recording ran (the length the sender read
 * from the file), and the message's player in the timeline plays it, its position going on with
 * the clip.
 */
package unnamed

import android.Manifest
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class VoiceMessageTest {
    @get:Rule
    val fixture = AppFixture()

    @Test
    fun aRecordedVoiceMessageIsSentAsOggAndPlaysInTheTimeline() {
        shadowOf(fixture.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (roomId, screen) = fixture.openRoomOfAlice("Walk", "say it")
        screen.click("Voice message")
        ShadowSystemClock.advanceBy(Duration.ofMillis(2400))
        screen.awaitShown("Voice message 0:02")
        screen.await("the take has no sample") { screen.find("Send")?.enabled == true }
        screen.click("Send")

        val sent = screen.awaitValue("nothing was sent") {
            fixture.hs.rooms.messages(fixture.alice, roomId, null, true, 20).events
                .firstOrNull { it.content.optString("msgtype") == "m.audio" }?.content
        }
        check(sent.getJSONObject("info").getString("mimetype") == "audio/ogg") { "not Ogg: $sent" }
        check(sent.getJSONObject("info").getLong("duration") == 2400L) { "not its length: $sent" }

        screen.awaitShown("0:02")
        screen.click("Play")
        screen.await("the clip does not play") { MediaPlayerHolder.player?.isPlaying == true }
        screen.awaitShown("0:00 / 0:02")
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        screen.awaitShown("0:01 / 0:02")
    }
}

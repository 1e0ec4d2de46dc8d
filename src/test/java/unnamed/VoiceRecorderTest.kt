/*
 * Recording a voice message: start records into cache/upload/voice-<ms>.ogg, and while it runs
 * the recorder publishes the microphone levels it sampled and the time recorded; stop discards the
 * take and resets both. The microphone is Robolectric's MediaRecorder.
 */
package unnamed

import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VoiceRecorderTest {
    @Test
    fun recordingPublishesLevelsAndTimeAndStopDiscardsTheTake() = runBlocking {
        val recorder = VoiceRecorder(RuntimeEnvironment.getApplication())
        assertTrue(recorder.start())
        val take: File = recorder.outputFile
        assertEquals(File(RuntimeEnvironment.getApplication().cacheDir, "upload"), take.parentFile)
        assertTrue(take.name.matches(Regex("voice-\\d+\\.ogg")))

        // Robolectric's clock stands still until moved.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        withTimeout(10_000) { recorder.elapsedFlow.first { it == 1500L } }
        withTimeout(10_000) { recorder.recordingStateFlow.first { (it as List<*>).size >= 2 } }

        take.writeText("opus")
        recorder.stop()
        assertFalse(take.exists())
        assertEquals(emptyList<Any>(), recorder.recordingStateFlow.value)
        assertEquals(0L, recorder.elapsedFlow.value)
    }
}

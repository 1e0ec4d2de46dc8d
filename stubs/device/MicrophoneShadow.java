/*
 * Stand-in for the device's recorder: the test runtime's MediaRecorder (a Robolectric shadow, which
 * src/test/resources/robolectric.properties names) on the device's microphone (Microphone).
 * Robolectric's recorder keeps its settings and states but writes nothing, so on stop the take is
 * written to its output file, as long as the recording ran on the device's clock.
 */
package device;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class MicrophoneShadow extends ShadowMediaRecorder {
    private long startedAt;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = SystemClock.elapsedRealtime();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        Microphone.record(getOutputPath(), getAudioChannels(), getAudioSamplingRate(), SystemClock.elapsedRealtime() - startedAt);
    }
}

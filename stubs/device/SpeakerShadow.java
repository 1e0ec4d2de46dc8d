/*
 * Stand-in for the device's player: the test runtime's MediaPlayer (a Robolectric shadow, which
 * src/test/resources/robolectric.properties names) on the device's speaker. Robolectric's player
 * plays a source only once told how long it is, so a file it is given is read for its length
 * (Microphone.durationMs) before it is set; it then plays on the device's clock and completes at
 * the end.
 */
package device;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaPlayer.class)
public class SpeakerShadow extends ShadowMediaPlayer {
    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        addMediaInfo(DataSource.toDataSource(path), new MediaInfo(Microphone.durationMs(new File(path)), 0));
        super.setDataSource(path);
    }
}

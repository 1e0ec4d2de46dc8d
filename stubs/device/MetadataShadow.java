/*
 * Stand-in for the device's media metadata: the test runtime's MediaMetadataRetriever (a
 * Robolectric shadow, which src/test/resources/robolectric.properties names). Robolectric's
 * retriever knows only what it is told, so an Ogg file it is given is read for its length
 * (Microphone.durationMs), as the sender of an audio message asks it
 * (TimelinePresenter.readMediaMetadata); other files stay unknown to it.
 */
package device;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@Implements(MediaMetadataRetriever.class)
public class MetadataShadow extends ShadowMediaMetadataRetriever {
    @Implementation
    @Override
    protected void setDataSource(String path) {
        byte[] magic = new byte[4];
        try (FileInputStream in = new FileInputStream(path)) {
            if (in.read(magic) == 4 && new String(magic).equals("OggS")) {
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(Microphone.durationMs(new File(path))));
            }
        } catch (IOException e) {
            // A file that can't be read stays unknown, as any other.
        }
        super.setDataSource(path);
    }
}

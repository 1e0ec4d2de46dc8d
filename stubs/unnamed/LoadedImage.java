/*
 * Stand-in for Coil's Image: a decoded picture that can draw itself, with its size in pixels, the
 * bytes it holds, and whether it may be shared between targets (BitmapImage is one).
 */
package unnamed;

import android.graphics.Canvas;

public interface LoadedImage extends ResultMeta {
    int getWidth();

    int getHeight();

    long getSize();

    boolean isShareable();

    /** isShareable, as the engine's memory cache write reads it (VoicePlaybackCoroutine.executeAndCache). */
    default boolean getShareable() {
        return isShareable();
    }

    void draw(Canvas canvas);
}

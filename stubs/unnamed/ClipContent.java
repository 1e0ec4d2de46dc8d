/*
 * Stand-in for Compose UI's clip entry: the platform ClipData that a clipboard write carries.
 */
package unnamed;

import android.content.ClipData;

public final class ClipContent {
    public ClipData clip;

    public ClipContent() {
    }

    /** ClipEntry(clipData), as a paste reads the clipboard's clip (BackgroundTask variant 5). */
    public ClipContent(ClipData clip) {
        this.clip = clip;
    }

    public ClipData getClipData() {
        return clip;
    }
}

/*
 * Stand-in for Compose UI's clip entry: the platform ClipData that a clipboard write carries.
 */
package unnamed;

import android.content.ClipData;

public final class ClipContent {
    public ClipData clip;
}
